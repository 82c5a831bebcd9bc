package unnamed

import java.util.concurrent.CancellationException

/**
 * Runs [animation] on a copy of the animated value's state and reports why it ended.
 * The animated value's animation is ended both on completion and on cancellation.
 */
public class ProcessingStateUpdate(
	public val animatedValue: AnimatedValue,
	public val initialVelocity: Any?,
	public val animation: TargetAnimation,
	public val startTimeNanos: Long,
) : suspend () -> AnimationOutcome {
	
	override suspend fun invoke(): AnimationOutcome {
		try {
			animatedValue.state.velocity = animatedValue.converter.toVector(initialVelocity)
			animatedValue.targetValueState.value = animation.targetValue
			animatedValue.runningState.value = true
			val current = animatedValue.state
			// Animates a copy with its own velocity vector, so frame updates go to the copy and
			// not directly to the shared state.
			val runState = AnimationStateHolder(
				current.converter,
				current.valueState.value,
				current.velocity.copy(),
				current.lastFrameTimeNanos,
				Long.MIN_VALUE,
				current.isRunning,
			)
			val boundFlag = BoundFlag()
			runState.animate(animation, startTimeNanos, AnimationFrameBlock(animatedValue, runState, boundFlag, 1))
			// The flag is read only after animate returns, once the frame block has had every
			// chance to set it.
			val endReason = if (boundFlag.reached) EndReason.BoundReached else EndReason.Finished
			animatedValue.endAnimation()
			return AnimationOutcome(runState, endReason)
		} catch (e: CancellationException) {
			// Ends the animation on cancellation as well, so the running state is cleared before
			// the cancellation propagates.
			animatedValue.endAnimation()
			throw e
		}
	}
}
