// Stand-in for com.google.firebase.FirebaseApp (push is not rebuilt): the named app instances with the
// options they were set up with. Nothing here contacts a server.
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InstallationsClient {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    public static final Object LOCK = new Object();
    public static final Map<String, InstallationsClient> INSTANCES = new LinkedHashMap<>();

    public final String name;
    public final Context context;
    public final InstallationInfo options;
    public boolean deleted;

    private InstallationsClient(Context context, String name, InstallationInfo options) {
        this.context = context;
        this.name = name;
        this.options = options;
    }

    /** Sets up the "[DEFAULT]" instance; a second call for the same name fails. */
    public static InstallationsClient initialize(Context context, InstallationInfo options) {
        Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        synchronized (LOCK) {
            if (INSTANCES.containsKey(DEFAULT_APP_NAME)) {
                throw new IllegalStateException("FirebaseApp name " + DEFAULT_APP_NAME + " already exists!");
            }
            InstallationsClient client = new InstallationsClient(appContext, DEFAULT_APP_NAME, options);
            INSTANCES.put(DEFAULT_APP_NAME, client);
            return client;
        }
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
