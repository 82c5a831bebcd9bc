// Compose foundation stand-in: a scroll state (ScrollState); nothing scrolls, it keeps the position it is set to.
package unnamed;

public final class ScrollPosition {
    public int value;

    public void scrollTo(int value) {
        this.value = Math.max(0, value);
    }
}
