// Compose text stand-in: the font weight of the settings' text buttons (FontWeight), under the decompiled callers' name.
package unnamed;

public final class TextColor {
    /** The weight of a link-like text button. */
    public static final TextColor LINK = new TextColor(FontWeights.MEDIUM);

    public final FontWeights weight;

    public TextColor(FontWeights weight) {
        this.weight = weight;
    }
}
