package unnamed;

/** Launches a registered permission request (kind 3: the notification permission wake push needs). */
public final class LauncherCallback {
    public final ResultLauncher launcher;
    public final byte kind;

    public LauncherCallback(ResultLauncher launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    public void launch() {
        launcher.launch("android.permission.POST_NOTIFICATIONS");
    }
}
