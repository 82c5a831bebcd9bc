package unnamed;

/** No unlocked session: the auth screen shows (sign in, create an identity or restore). */
public final class ErrorStates extends BootState {
    public static final ErrorStates INSTANCE = new ErrorStates();

    @Override
    public String toString() {
        return "Auth";
    }
}
