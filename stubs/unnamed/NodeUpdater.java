// Compose runtime stand-in: hands a value to the node being set up (Updater.set); the composer
// applies every value at once, so nothing is left for reconcile to do.
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Sets value on the current node through setter (one of UiConstants' SET_ setters). */
    public static void set(Object setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    /** Closes the node's setup after its key hash; values were applied as they were set. */
    public static void reconcile(Composer composer) {
    }

    public static void applyHash(Composer composer) {
        reconcile(composer);
    }

    public static void applyKeyHash(Composer composer) {
        reconcile(composer);
    }

    public static void applyPending(Composer composer) {
        reconcile(composer);
    }

    public static void finishKeys(Composer composer) {
        reconcile(composer);
    }

    public static void syncKeyHash(Composer composer) {
        reconcile(composer);
    }

    public static void end(Composer composer) {
        reconcile(composer);
    }
}
