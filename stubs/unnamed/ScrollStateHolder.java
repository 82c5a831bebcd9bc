// Compose text stand-in: a text style of a given size (TextStyle), under the name the licence column's caller declares it by.
package unnamed;

public final class ScrollStateHolder extends TextAppearance {
    public final int size;

    public ScrollStateHolder(int size) {
        this.size = size;
    }
}
