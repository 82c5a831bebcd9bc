// Compose runtime stand-in: the scope a restartable group returns to take its restart block
// (ScopeUpdateScope). The composer recomposes the whole root, so endRestartGroup hands none out;
// the fields keep what a caller sets.
package unnamed;

public final class RestartScope {
    public Object block;
    public Object updateBlock;
    public Object restartBlock;

    /** ScopeUpdateScope.updateScope(block): takes the restart block. */
    public void updateScope(Object block) {
        this.block = block;
    }
}
