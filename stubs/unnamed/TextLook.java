// Compose text stand-in: a text style as the safety-number dialog names it (TextStyle is one), and
// its copy with a new font size.
package unnamed;

public interface TextLook {
    /** TextStyle.copy(...): only the font size (a packed TextUnit, 0 = unchanged) is kept by the stand-in. */
    static TextLook copy(TextLook style, long color, long size, Object weight, Object fontStyle, long fontSize,
            long letterSpacing, Object decoration, Object shadow, int defaults) {
        if (!(style instanceof TextStyleSpec) || fontSize == 0L) {
            return style;
        }
        TextStyleSpec spec = (TextStyleSpec) style;
        return new TextStyleSpec(Math.round(TextUnits.value(fontSize)), spec.weight);
    }
}
