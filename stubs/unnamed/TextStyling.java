// Compose text stand-in: a text style (TextStyle) as AppComponents names it: size in sp, weight and colour.
package unnamed;

public final class TextStyling extends TextAppearance {
    public final int size;
    public final FontWeightValue weight;
    public final long color;

    public TextStyling(int size, FontWeightValue weight, long color) {
        this.size = size;
        this.weight = weight;
        this.color = color;
    }

    /** TextStyle.copy$default: the same style in another colour (the other slots are left as they are). */
    public static TextStyling copy(TextStyling style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
            long lineHeight, Object textAlign, Object decoration, int defaults) {
        return new TextStyling(style.size, style.weight, color);
    }
}
