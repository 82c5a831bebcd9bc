// Stands in for CameraX's DynamicRange: an encoding (kind: 0 unspecified, 1 SDR, 2 HDR unspecified,
// 3.. HDR formats) and a bit depth (level: 0 unspecified).
package unnamed;

public final class RangeSpec {
    public final int kind;
    public final int level;

    public RangeSpec(int kind, int level) {
        this.kind = kind;
        this.level = level;
    }

    public boolean isFullySpecified() {
        return kind != 0 && kind != 2 && level != 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RangeSpec && ((RangeSpec) o).kind == kind && ((RangeSpec) o).level == level;
    }

    @Override
    public int hashCode() {
        return kind * 31 + level;
    }
}
