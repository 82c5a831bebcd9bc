/*
 * Maps one coordinate through LayoutCoords.mapPosition while holding the other axis at the centre
 * of the buffer's size. Mode 0 packs half of the size's high 32 bits as x and the input as y, and
 * returns the mapped y. Any other mode packs the input as x and half of the low 32 bits as y, and
 * returns the mapped x. For example, a high size value of 200 fixes x at 100.0f.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendFunction;

public final class FloatConverter {
    public final byte mode;
    public final SuspendFunction helper;

    public FloatConverter(SuspendFunction helper, byte mode) {
        this.mode = mode;
        this.helper = helper;
    }

    public final float convert(float input, LayoutCoords buffer, LayoutCoords position) {
        switch (mode) {
            case 0 -> {
                float highScaled = (int) (buffer.getSize() >> 32) / 2.0f;
                // The packed offset holds x's float bits in the high 32 bits and y's in the low
                // 32; the mask keeps y's sign bit from spreading into the high half.
                long candidate = ((long) Float.floatToRawIntBits(highScaled) << 32) | (Float.floatToRawIntBits(input) & 4294967295L);
                long adjusted = position.mapPosition(buffer, candidate);
                return Float.intBitsToFloat((int) (adjusted & 4294967295L));
            }
            default -> {
                float lowScaled = (int) (buffer.getSize() & 4294967295L) / 2.0f;
                long candidate = ((long) Float.floatToRawIntBits(input) << 32) | (Float.floatToRawIntBits(lowScaled) & 4294967295L);
                long adjusted = position.mapPosition(buffer, candidate);
                return Float.intBitsToFloat((int) (adjusted >> 32));
            }
        }
    }
}
