// Compose text input stand-in: maps offsets between a field's text and the text it shows
// (OffsetMapping); kind 18 is the identity (the shown text has the same offsets).
package unnamed;

public final class TextSpec {
    public final byte kind;

    public TextSpec(byte kind) {
        this.kind = kind;
    }

    public int originalToTransformed(int offset) {
        return offset;
    }

    public int transformedToOriginal(int offset) {
        return offset;
    }
}
