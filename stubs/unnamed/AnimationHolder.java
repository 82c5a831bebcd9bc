// Compose foundation stand-in: a lazy list's item animator (LazyLayoutItemAnimator): the item
// animations it runs, by item key.
package unnamed;

public class AnimationHolder {
    public final Registry states = new Registry();
}
