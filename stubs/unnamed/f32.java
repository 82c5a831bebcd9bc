// Firebase stand-in: the ids store, a private shared-preferences file; d is the lock its writers share.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class f32 {
    public static final Object d = new Object();
    public final SharedPreferences preferences;

    public f32(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
