package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's plain preferences: notices, seen notices and the known app versions. */
public final class PreferenceStore {

    public final SharedPreferences prefs;

    /** prefs under the name ReceiverDispatchFunction reads. */
    public final SharedPreferences sharedPreferences;

    public PreferenceStore(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.sharedPreferences = prefs;
    }
}
