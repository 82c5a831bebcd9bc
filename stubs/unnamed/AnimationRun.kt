// Compose animation stand-in: the parts of an animated value's run (Animatable.runAnimation): the value
// with its bounds and states, the state a run animates frame by frame (AnimationState, frames paced by
// a 16 ms delay), the per-frame block that copies each frame back and stops at a bound, and the
// outcome with why it ended.
package unnamed

import kotlinx.coroutines.delay

/** The animation a run plays (Animation). */
typealias TargetAnimation = Trajectory

/** Turns a value into its animation vector and back (TwoWayConverter). */
class VectorConverter(val toVector: (Any?) -> AnimationVector, val fromVector: (AnimationVector) -> Any?)

class AnimationStateHolder(
    @JvmField val converter: VectorConverter,
    initialValue: Any?,
    @JvmField var velocity: AnimationVector,
    @JvmField var lastFrameTimeNanos: Long,
    @JvmField var finishedTimeNanos: Long,
    @JvmField var isRunning: Boolean,
) {
    @JvmField val valueState = MutableLiveState<Any?>(initialValue)

    /** Plays the animation from startTimeNanos (now when Long.MIN_VALUE), calling block after each frame, until it ends or is stopped. */
    suspend fun animate(animation: TargetAnimation, startTimeNanos: Long, block: (AnimationStateHolder) -> Unit) {
        isRunning = true
        val start = if (startTimeNanos == Long.MIN_VALUE) System.nanoTime() else startTimeNanos
        while (isRunning) {
            val now = System.nanoTime()
            val playTime = now - start
            valueState.value = animation.getValue(playTime)
            velocity = animation.getVelocity(playTime).copy()
            lastFrameTimeNanos = now
            if (animation.isFinishedAt(playTime)) {
                finishedTimeNanos = now
                isRunning = false
            }
            block(this)
            if (isRunning) delay(16)
        }
    }
}

/** A value animated by runs (Animatable), kept within its bounds when they are set. */
class AnimatedValue(initialValue: Any?, @JvmField val converter: VectorConverter) {
    @JvmField val state = AnimationStateHolder(converter, initialValue, converter.toVector(initialValue).newVector(), Long.MIN_VALUE, Long.MIN_VALUE, false)
    @JvmField val targetValueState = MutableLiveState<Any?>(initialValue)
    @JvmField val runningState = MutableLiveState<Any?>(false)
    @JvmField var lowerBound: Float? = null
    @JvmField var upperBound: Float? = null

    /** The value moved within the bounds (only float values have them). */
    fun clamp(value: Any?): Any? {
        if (value !is Float) return value
        var v: Float = value
        lowerBound?.let { if (v < it) v = it }
        upperBound?.let { if (v > it) v = it }
        return v
    }

    /** Ends the run: the value stays, its velocity is zero and it is no longer running. */
    fun endAnimation() {
        state.velocity = state.velocity.newVector()
        state.isRunning = false
        runningState.value = false
    }
}

/** Set when a run stopped at a bound. */
class BoundFlag {
    @JvmField var reached: Boolean = false
}

/** Why a run ended (AnimationEndReason). */
enum class EndReason { BoundReached, Finished }

/** A run's end state and why it ended (AnimationResult). */
class AnimationOutcome(@JvmField val endState: AnimationStateHolder, @JvmField val endReason: EndReason)

/** The block run after each frame (kind 1): copies the frame to the value, and stops the run at a bound. */
class AnimationFrameBlock(
    private val animatedValue: AnimatedValue,
    private val runState: AnimationStateHolder,
    private val boundFlag: BoundFlag,
    private val kind: Int,
) : (AnimationStateHolder) -> Unit {
    override fun invoke(frame: AnimationStateHolder) {
        val value = frame.valueState.value
        animatedValue.state.valueState.value = value
        animatedValue.state.velocity = frame.velocity.copy()
        animatedValue.state.lastFrameTimeNanos = frame.lastFrameTimeNanos
        val clamped = animatedValue.clamp(value)
        if (clamped != value) {
            frame.valueState.value = clamped
            animatedValue.state.valueState.value = clamped
            boundFlag.reached = true
            runState.isRunning = false
        }
    }
}
