// Compose UI stand-in: packed constraints from their bounds (Constraints(minWidth, maxWidth, minHeight, maxHeight)).
package unnamed;

public final class SizeFactory {
    private SizeFactory() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return PackedSize.pack(minWidth, maxWidth, minHeight, maxHeight);
    }
}
