// Compose text stand-in: the theme's text style of a size (AppTheme.textStyle(size, weight, composer, defaults)) under the name the
// licence column calls it by; its arguments are a size, a weight (null = regular), the composer and the defaults mask.
package unnamed;

public final class ScrollStates {
    private ScrollStates() {
    }

    public static ScrollStateHolder rememberScrollState(int size, Object weight, Composer composer, int defaults) {
        return new ScrollStateHolder(size);
    }
}
