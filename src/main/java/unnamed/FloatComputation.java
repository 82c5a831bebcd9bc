/*
 * Function0 that defers a density-to-pixel conversion: it holds a Density and a float and converts
 * them with toPx only when invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatComputation implements Function0 {
    public final byte mode;
    public final Density source;
    public final float argument;

    public FloatComputation(Density source, float argument, byte mode) {
        this.mode = mode;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte selected = this.mode;
        float value = this.argument;
        Density target = this.source;
        float result;
        // Both branches call target.toPx(value), so mode never changes the result.
        switch (selected) {
            case 0: {
                result = target.toPx(value);
                break;
            }
            default: {
                result = target.toPx(value);
            }
        }
        // The float result is boxed to a Float because invoke returns Object.
        return result;
    }
}
