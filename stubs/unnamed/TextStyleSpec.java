// Compose text stand-in: a resolved text style (TextStyle) as the app theme hands it to Text: size in sp and weight.
package unnamed;

public final class TextStyleSpec extends TextAppearance implements TextStyleValue {
    public final int size;
    public final FontWeights weight;

    public TextStyleSpec(int size, FontWeights weight) {
        this.size = size;
        this.weight = weight;
    }
}
