/*
 * A FontFamily whose only behavior of its own is printing as FontFamily.Default.
 */
package unnamed;

public final class DefaultFontFamily extends FontFamily {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
