// Compose animation stand-in: a float decay applied to each component of a vector
// (VectorizedDecayAnimationSpec), with the scratch vectors it fills.
package unnamed;

public final class DecayVectorSpec {
    public final FloatDecay floatSpec;
    public final float velocityThreshold;
    public AnimationVector valueVector;
    public AnimationVector velocityVector;
    public AnimationVector targetVector;

    public DecayVectorSpec(FloatDecay floatSpec) {
        this.floatSpec = floatSpec;
        this.velocityThreshold = floatSpec.absVelocityThreshold;
    }

    public AnimationVector getVelocity(long playTimeNanos, AnimationVector initialValue, AnimationVector initialVelocity) {
        if (velocityVector == null) {
            velocityVector = initialValue.newVector();
        }
        for (int i = 0; i < velocityVector.size(); i++) {
            velocityVector.set(i, floatSpec.getVelocity(playTimeNanos, initialVelocity.get(i)));
        }
        return velocityVector;
    }
}
