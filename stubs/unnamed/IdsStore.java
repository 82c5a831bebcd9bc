// Firebase stand-in: the ids store, a private shared-preferences file; LOCK is the lock its writers share.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class IdsStore {
    public static final Object LOCK = new Object();
    public final SharedPreferences preferences;

    public IdsStore(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
