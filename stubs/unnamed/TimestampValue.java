// Compose stand-in: a value class kept as one packed long (a frame time or a packed position).
package unnamed;

public final class TimestampValue {
    public final long packed;

    public TimestampValue(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimestampValue && ((TimestampValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
