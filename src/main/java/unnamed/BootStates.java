package unnamed;

/** The boot screen is showing. */
public final class BootStates extends BootState {
    public static final BootStates INSTANCE = new BootStates();

    @Override
    public String toString() {
        return "Booting";
    }
}
