package unnamed;

import kotlin.jvm.functions.Function1;

/** The viewer image's layer: it follows the drag offset down (translationY, kept: nothing is drawn). */
public final class ImageSizeLambda implements Function1<Object, Object> {
    public final float offset;

    public ImageSizeLambda(float offset) {
        this.offset = offset;
    }

    @Override
    public Object invoke(Object layer) {
        return UnitValue.INSTANCE;
    }
}
