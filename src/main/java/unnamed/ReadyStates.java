package unnamed;

/** A session is unlocked: the app's content shows. */
public final class ReadyStates extends BootState {
    public static final ReadyStates INSTANCE = new ReadyStates();

    @Override
    public String toString() {
        return "Ready";
    }
}
