// Library stand-in: start and end offsets whose unit-scale Transform is built lazily by LazyFactory kind 0.
package unnamed;

import kotlin.Lazy;

public final class TransformSpec {
    public final float start;
    public final float end;
    public final Lazy transform;

    public TransformSpec(float start, float end) {
        this.start = start;
        this.end = end;
        this.transform = LazyUtils.lazy(LazyMode.SYNCHRONIZED, new LazyFactory(this, (byte) 0));
    }
}
