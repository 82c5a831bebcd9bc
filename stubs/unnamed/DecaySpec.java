// Compose animation stand-in: a decay animation spec (DecayAnimationSpec) over its float decay.
package unnamed;

public class DecaySpec {
    public final FloatDecay floatSpec;

    public DecaySpec(FloatDecay floatSpec) {
        this.floatSpec = floatSpec;
    }
}
