// Compose stand-in: another name the decompiled callers use for setting a value on the node being set up (Updater.set); it hands on to NodeUpdater.
package unnamed;

public final class Updaters {
    private Updaters() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void refresh(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void updateKeyHash(Composer composer) {
        NodeUpdater.reconcile(composer);
    }
}
