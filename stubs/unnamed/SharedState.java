// Library stand-in: the shared state object that must be initialised before SharedConfig is read (a Kotlin object's single INSTANCE).
package unnamed;

public final class SharedState {
    public static final SharedState INSTANCE = new SharedState();
}
