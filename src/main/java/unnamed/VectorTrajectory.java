/*
 * Precomputes a decay animation across each component of a vector. The constructor converts the
 * start value to a vector, works out each component's resting value and the longest component
 * duration, and stores the clamped velocity at that duration. getValue and getVelocity then
 * evaluate the decay at a given play time, returning the stored end results once isFinishedAt
 * reports that time as finished. Scratch vectors kept on the DecayVectorSpec are allocated on
 * first use and overwritten on later calls.
 */
package unnamed;

public final class VectorTrajectory implements Trajectory {
    public final DecayVectorSpec vectorValue;
    public final Target target;
    public final Object initialValue;
    public final AnimationVector startVector;
    public final AnimationVector endVector;
    public final Object targetValue;
    public final long durationNanos;
    public final AnimationVector velocityVector;

    public VectorTrajectory(DecaySpec decaySpec, Target target, Object initialValue, AnimationVector initialVelocity) {
        this.vectorValue = new DecayVectorSpec(decaySpec.floatSpec);
        this.target = target;
        this.initialValue = initialValue;
        AnimationVector animationVectorInvoke = (AnimationVector) ((Mapper) target.toVector).invoke(initialValue);
        this.startVector = animationVectorInvoke;
        // endVector holds a copy of the initial velocity, not an end position; getValue and
        // getVelocity pass it as the velocity argument.
        this.endVector = AnimationVectors.copy(initialVelocity);
        Mapper fromVector = (Mapper) target.fromVector;
        DecayVectorSpec decayVectorSpec = this.vectorValue;
        AnimationVector targetVector = decayVectorSpec.targetVector;
        if (targetVector == null) {
            targetVector = animationVectorInvoke.newVector();
            decayVectorSpec.targetVector = targetVector;
        }
        int iB = targetVector.size();
        // Each component rests where its own float decay stops, given that component's start value
        // and initial velocity.
        for (int i = 0; i < iB; i++) {
            AnimationVector vector = decayVectorSpec.targetVector;
            if (vector == null) {
                ObjectsUtil.throwUninitialized("targetVector");
                throw null;
            }
            vector.set(i, decayVectorSpec.floatSpec.getTargetValue(animationVectorInvoke.get(i), initialVelocity.get(i)));
        }
        AnimationVector filledTargetVector = decayVectorSpec.targetVector;
        if (filledTargetVector == null) {
            ObjectsUtil.throwUninitialized("targetVector");
            throw null;
        }
        this.targetValue = fromVector.invoke(filledTargetVector);
        AnimationVector velocityBuffer = decayVectorSpec.velocityVector;
        if (velocityBuffer == null) {
            velocityBuffer = animationVectorInvoke.newVector();
            decayVectorSpec.velocityVector = velocityBuffer;
        }
        int iB2 = velocityBuffer.size();
        long jMax = 0;
        // The animation lasts as long as its slowest component, so component durations of 300 ms
        // and 500 ms give 500 ms. The loop count comes from the velocity buffer, which was created
        // from the start vector and so has the same size.
        for (int i2 = 0; i2 < iB2; i2++) {
            jMax = Math.max(jMax, decayVectorSpec.floatSpec.getDurationNanos(initialVelocity.get(i2)));
        }
        this.durationNanos = jMax;
        this.velocityVector = AnimationVectors.copy(this.vectorValue.getVelocity(this.durationNanos, this.startVector, initialVelocity));
        int iB3 = this.velocityVector.size();
        // Each end-velocity component is clamped to plus or minus velocityThreshold, so a
        // component of 1200 with a threshold of 1000 is stored as 1000.
        for (int i3 = 0; i3 < iB3; i3++) {
            AnimationVector animationVector = this.velocityVector;
            float component = animationVector.get(i3);
            float threshold = this.vectorValue.velocityThreshold;
            animationVector.set(i3, FloatBounds.clamp(component, -threshold, threshold));
        }
    }

    @Override
    public final boolean isFinished() {
        // Never reports completion by itself; completion is judged by play time, as getValue and
        // getVelocity do through isFinishedAt.
        return false;
    }

    @Override
    public final Object getValue(long j) {
        if (isFinishedAt(j)) {
            return this.targetValue;
        }
        Mapper fromVector = (Mapper) this.target.fromVector;
        DecayVectorSpec decayVectorSpec = this.vectorValue;
        AnimationVector valueVector = decayVectorSpec.valueVector;
        AnimationVector start = this.startVector;
        if (valueVector == null) {
            valueVector = start.newVector();
            decayVectorSpec.valueVector = valueVector;
        }
        int iB = valueVector.size();
        for (int i = 0; i < iB; i++) {
            AnimationVector vector = decayVectorSpec.valueVector;
            if (vector == null) {
                ObjectsUtil.throwUninitialized("valueVector");
                throw null;
            }
            // Components are refilled in place on the shared valueVector from the start vector,
            // the initial velocity and the play time j.
            vector.set(i, decayVectorSpec.floatSpec.getValue(start.get(i), this.endVector.get(i), j));
        }
        AnimationVector filledValueVector = decayVectorSpec.valueVector;
        if (filledValueVector != null) {
            return fromVector.invoke(filledValueVector);
        }
        ObjectsUtil.throwUninitialized("valueVector");
        throw null;
    }

    @Override
    public final long getDuration() {
        return this.durationNanos;
    }

    @Override
    public final Target getTarget() {
        return this.target;
    }

    @Override
    public final Object getTargetValue() {
        return this.targetValue;
    }

    @Override
    public final AnimationVector getVelocity(long j) {
        if (isFinishedAt(j)) {
            return this.velocityVector;
        }
        return this.vectorValue.getVelocity(j, this.startVector, this.endVector);
    }
}
