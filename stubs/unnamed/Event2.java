// Compose runtime stand-in: the restart scope endRestartGroup hands back (RecomposeScope). The
// stand-in recomposes the root whole, so endRestartGroup returns none and this is never filled.
package unnamed;

public final class Event2 {
    public Object updateBlock;
    /** The restart block under the name AppComponents sets. */
    public Object restartBlock;
    /** The restart block under the name the dropdown menu sets. */
    public Object block;

    public void update(Object block) {
        updateBlock = block;
    }
}
