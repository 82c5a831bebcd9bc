/*
 * Shared LruCache; with default sizing it holds at most 16 entries.
 */
package unnamed;

import android.util.LruCache;

public abstract class LruCacheHolder {
    public static final LruCache cache = new LruCache<>(16);
}
