// Compose foundation layout stand-in: a wrap-content modifier's alignment callback, (space left,
// layout direction) -> the content's offset. Nothing is measured here, so no space is ever left
// over and the offset is always 0.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class WrapAlignLambda implements Function2<Object, Object, Object> {
    public final Object align;
    public final byte kind;

    public WrapAlignLambda(Object align, byte kind) {
        this.align = align;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object space, Object layoutDirection) {
        return 0L;
    }
}
