// Compose animation stand-in: an animation from its start to its target over a duration (Animation),
// read by play time in nanoseconds.
package unnamed;

public interface Trajectory {
    boolean isFinished();

    Object getValue(long playTimeNanos);

    AnimationVector getVelocity(long playTimeNanos);

    long getDuration();

    Target getTarget();

    Object getTargetValue();

    /** Whether the animation has ended at the play time. */
    default boolean isFinishedAt(long playTimeNanos) {
        return playTimeNanos >= getDuration();
    }
}
