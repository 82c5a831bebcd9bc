// Compose UI stand-in: an alignment as the image viewer declares it (kept; nothing is placed).
package unnamed;

public final class AlignmentValue {
    public final Object alignment;

    public AlignmentValue(Object alignment) {
        this.alignment = alignment;
    }
}
