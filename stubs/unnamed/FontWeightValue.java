// Compose text stand-in: the font weights AppComponents names (FontWeight.Bold as STRONG, FontWeight.Normal as REGULAR).
package unnamed;

public final class FontWeightValue {
    public static final FontWeightValue STRONG = new FontWeightValue(700);
    public static final FontWeightValue REGULAR = new FontWeightValue(400);

    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }

    /** The weight a TextColor (the settings' text-button weight slot) stands for; null is regular. */
    public static FontWeightValue of(TextColor color) {
        return color == null ? REGULAR : new FontWeightValue(color.weight.weight);
    }
}
