// Compose foundation stand-in: a fling (FlingBehavior): moves the scroll from a start velocity and
// gives the velocity left over.
package unnamed;

public interface FloatAnimator {
    Object perform(ScrollTarget target, float initialVelocity, LambdaContinuation continuation);
}
