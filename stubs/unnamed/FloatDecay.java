// Compose animation stand-in: a float decay (FloatDecayAnimationSpec), exponential: the velocity falls
// by e^(friction * seconds) until it is below the threshold.
package unnamed;

public class FloatDecay {
    public final float friction;
    public final float absVelocityThreshold;

    public FloatDecay(float frictionMultiplier, float absVelocityThreshold) {
        this.friction = frictionMultiplier * -4.2f;
        this.absVelocityThreshold = Math.max(1.0E-7f, Math.abs(absVelocityThreshold));
    }

    public FloatDecay() {
        this(1f, 0.1f);
    }

    public float getValue(float initialValue, float initialVelocity, long playTimeNanos) {
        float seconds = playTimeNanos / 1.0E9f;
        return initialValue - initialVelocity / friction + initialVelocity / friction * (float) Math.exp(friction * seconds);
    }

    public float getVelocity(long playTimeNanos, float initialVelocity) {
        return initialVelocity * (float) Math.exp(playTimeNanos / 1.0E9f * friction);
    }

    public long getDurationNanos(float initialVelocity) {
        if (Math.abs(initialVelocity) <= absVelocityThreshold) {
            return 0L;
        }
        // Keeps whole nanoseconds, while Compose truncates to whole milliseconds first: a 1.5003
        // ms decay lasts 1,500,300 ns here but 1,000,000 ns in Compose.
        return (long) (Math.log(absVelocityThreshold / Math.abs(initialVelocity)) / friction * 1.0E9);
    }

    public float getTargetValue(float initialValue, float initialVelocity) {
        if (Math.abs(initialVelocity) <= absVelocityThreshold) {
            return initialValue;
        }
        return getValue(initialValue, initialVelocity, getDurationNanos(initialVelocity));
    }
}
