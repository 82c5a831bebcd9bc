// Compose UI stand-in: the measure scope a layout node hands its policy (the node's own MeasureScope),
// which a delegating scope forwards to. Its unit conversions are done here from density and font scale
// (a sp is packed as its float bits); layout() makes a result holding the placement block.
package unnamed;

import java.util.Map;

public class BaseMeasureScope implements MeasuringScope {
    public float density = 1f;
    public float fontScale = 1f;
    public DirectionMode layoutDirection = DirectionMode.Ltr;
    public boolean lookingAhead;

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public DirectionMode getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public boolean isLookingAhead() {
        return lookingAhead;
    }

    @Override
    public LayoutResult layout(int width, int height, Map alignmentLines, OneArgFunction placementBlock) {
        return layoutWithRulers(width, height, alignmentLines, null, placementBlock);
    }

    @Override
    public LayoutResult layoutWithRulers(int width, int height, Map alignmentLines, OneArgFunction rulers, OneArgFunction placementBlock) {
        BaseMeasureScope scope = this;
        // No size range check, unlike Compose's layout, which throws for sizes too large to pack.
        return new LayoutResult() {
            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public Map getAlignmentLines() {
                return alignmentLines;
            }

            public void placeChildren() {
                placementBlock.invoke(scope);
            }
        };
    }

    @Override
    public float textUnitToPx(long sp) {
        return dpToPx(textUnitToDp(sp));
    }

    @Override
    public float textUnitToDp(long sp) {
        // Unit bits are ignored, unlike Compose, which throws for non-sp units.
        return Float.intBitsToFloat((int) sp) * fontScale;
    }

    @Override
    public int roundDpToPx(float dp) {
        return Math.round(dpToPx(dp));
    }

    @Override
    public float dpToPx(float dp) {
        return dp * density;
    }

    @Override
    public float pxToDp(float px) {
        return px / density;
    }

    @Override
    public float intPxToDp(int px) {
        return px / density;
    }

    @Override
    public long dpToSp(float dp) {
        // No unit bits are set; Compose marks the result as sp.
        return Float.floatToRawIntBits(dp / fontScale) & 0xffffffffL;
    }

    @Override
    public long pxToSp(float px) {
        return dpToSp(pxToDp(px));
    }

    @Override
    public long dpSizeToSize(long size) {
        return pack(dpToPx(Float.intBitsToFloat((int) (size >> 32))), dpToPx(Float.intBitsToFloat((int) size)));
    }

    @Override
    public long sizeToDpSize(long size) {
        return pack(pxToDp(Float.intBitsToFloat((int) (size >> 32))), pxToDp(Float.intBitsToFloat((int) size)));
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
