// Stand-in for the push (Firebase) state of the running app: whether push was set up at start, and the
// token the push service handed this install (none here unless a test's own call sets one).
package unnamed;

public final class PushState {
    public static boolean firebaseReady;
    public static String token;

    private PushState() {
    }
}
