/*
 * A callback that receives a ConfigBuilder to configure and can optionally report a Size; the
 * default reports none.
 */
package unnamed;

import android.util.Size;

public interface SizeProvider {

    void configure(ConfigBuilder builder);

    default Size getSize() {
        return null;
    }

}
