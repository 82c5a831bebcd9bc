package unnamed;

public abstract class FloatBits
{
    // Converts both packed 32-bit integer halves to floats and packs their bits the same way.
    public static final long swapFloatHalves(final long n) {
        final long high = Float.floatToRawIntBits((int)(n >> 32));
        // The mask stops a negative low half from sign-extending over the high bits.
        return (Float.floatToRawIntBits((int)(n & 0xFFFFFFFFL)) & 0xFFFFFFFFL) | high << 32;
    }
}
