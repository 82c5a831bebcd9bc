// Stand-in for the push (Firebase) state of the running app: whether push was set up at start.
package unnamed;

public final class PushState {
    public static boolean firebaseReady;

    private PushState() {
    }
}
