// Compose UI stand-in: the scope a layout is measured in (MeasureScope): its density, font scale and
// layout direction, unit conversions, and layout(), which makes the measure result.
package unnamed;

import java.util.Map;

public interface MeasuringScope {
    float getDensity();

    float getFontScale();

    DirectionMode getLayoutDirection();

    boolean isLookingAhead();

    LayoutResult layout(int width, int height, Map alignmentLines, OneArgFunction placementBlock);

    LayoutResult layoutWithRulers(int width, int height, Map alignmentLines, OneArgFunction rulers, OneArgFunction placementBlock);

    float textUnitToPx(long sp);

    float textUnitToDp(long sp);

    int roundDpToPx(float dp);

    float dpToPx(float dp);

    float pxToDp(float px);

    float intPxToDp(int px);

    long dpToSp(float dp);

    long pxToSp(float px);

    long dpSizeToSize(long size);

    long sizeToDpSize(long size);
}
