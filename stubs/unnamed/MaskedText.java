// Compose text input stand-in: the text a field shows and its offset mapping (TransformedText).
package unnamed;

public final class MaskedText {
    public final StyledText text;
    public final TextSpec offsetMapping;

    public MaskedText(StyledText text, TextSpec offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
