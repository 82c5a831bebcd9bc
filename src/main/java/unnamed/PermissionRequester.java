package unnamed;

import android.content.Context;

/** Asks for a runtime permission from a screen: its context (to check the permission) and the launcher that asks. */
public final class PermissionRequester {
    public final Context context;
    public final LauncherCallback launcher;

    public PermissionRequester(Context context, LauncherCallback launcher) {
        this.context = context;
        this.launcher = launcher;
    }

    /** Asks for the permission through the registered launcher. */
    public void request(String permission) {
        launcher.launcher.launch(permission);
    }
}
