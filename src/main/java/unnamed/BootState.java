package unnamed;

/** Which root screen shows: booting, the auth screen, or the unlocked app. */
public abstract class BootState {
}
