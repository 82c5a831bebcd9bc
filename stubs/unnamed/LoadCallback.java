// Stand-in for emoji2's EmojiCompat.InitCallback: told when emoji data has loaded, to redo its work.
package unnamed;

public abstract class LoadCallback {
    public abstract void schedule();
}
