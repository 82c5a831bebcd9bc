// Compose text stand-in: the text layout runtime that must be set up before text is measured; the
// stand-in has nothing to set up beyond marking it ready once.
package unnamed;

public final class LayoutRuntime {
    private static volatile boolean ready;

    private LayoutRuntime() {
    }

    public static void ensureReady() {
        ready = true;
    }

    public static boolean isReady() {
        return ready;
    }
}
