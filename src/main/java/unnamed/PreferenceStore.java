package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The app's plain preferences: notices, seen notices and the known app versions. */
public final class PreferenceStore {

    public final SharedPreferences prefs;

    /** prefs under the name ReceiverDispatchFunction reads. */
    public final SharedPreferences sharedPreferences;

    public PreferenceStore(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.sharedPreferences = prefs;
    }

    /** Keeps the ids of the notices seen (ViewModelCoroutine kind 1). */
    public void persist(List ids) {
        prefs.edit().putStringSet("pyro.notices.seen", new HashSet<String>(ids)).apply();
    }

    /** The ids of the notices seen, as persist kept them. */
    public Set<String> seenIds() {
        return prefs.getStringSet("pyro.notices.seen", Collections.<String>emptySet());
    }
}
