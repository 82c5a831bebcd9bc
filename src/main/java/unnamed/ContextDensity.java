/*
 * Builds a density holder from the context's display density and font scale, and rearranges bits
 * within three-bit groups of an int.
 */
package unnamed;

import android.content.Context;

public abstract class ContextDensity {

    public static final DensityWithConverter createDisplayScale(Context context) {
        FontScaleConverter converter;
        float fontScale = context.getResources().getConfiguration().fontScale;
        float density = context.getResources().getDisplayMetrics().density;
        // A converter from the factory is preferred, and a linear converter is the fallback when
        // it returns null.
        FontScaleConverter scaled = FontScaleConverterFactory.forScale(fontScale);
        if (scaled != null) {
            converter = scaled;
        } else {
            converter = new LinearFontScaleConverter(fontScale);
        }
        return new DensityWithConverter(density, fontScale, converter);
    }

    /**
     * Within each group of bits 3k..3k+2, bit 3k is kept, bit 3k+1 becomes the OR of bits 3k+1 and
     * 3k+2, and bit 3k+2 becomes their AND. Bit 31 is kept. For example, 0b100 gives 0b010.
     */
    public static final int interleaveBits(int i) {
        int lowBits = 0x12492492 & i;
        int highBits = 0x24924924 & i;
        return i & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }
}
