// Compose UI stand-in: Constraints(minWidth, maxWidth, minHeight, maxHeight) from Java; mask marks the
// defaulted arguments (bit 0 minWidth = 0, bit 1 maxWidth = no bound, bit 2 minHeight = 0, bit 3
// maxHeight = no bound). Packed as PackedSize packs constraints.
package unnamed;

public final class UtilKt {
    private UtilKt() {
    }

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        if ((mask & 1) != 0) {
            minWidth = 0;
        }
        if ((mask & 2) != 0) {
            maxWidth = Integer.MAX_VALUE;
        }
        if ((mask & 4) != 0) {
            minHeight = 0;
        }
        if ((mask & 8) != 0) {
            maxHeight = Integer.MAX_VALUE;
        }
        return PackedSize.pack(minWidth, maxWidth, minHeight, maxHeight);
    }
}
