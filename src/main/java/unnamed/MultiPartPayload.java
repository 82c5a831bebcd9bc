package unnamed;

public final class MultiPartPayload extends EncodableObject {
    public Encodable firstPart;
    public Encodable secondPart;
    public Encodable thirdPart;

    @Override
    public final EncodedValue toEncodedValue() {
        // Parts are added in a fixed order, and that order becomes the element order of the
        // encoded sequence.
        EncodableVector parts = new EncodableVector(3);
        parts.add(this.firstPart);
        parts.add(this.secondPart);
        parts.add(this.thirdPart);
        DerSequence sequence = new DerSequence(parts, (byte) 0);
        sequence.encodedLength = -1;
        return sequence;
    }
}
