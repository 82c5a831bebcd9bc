// Compose foundation stand-in: the parts a fling runs on (DefaultFlingBehavior's decay): the fling with
// its decay spec, the scroll it moves (ScrollScope), and the decaying value it animates frame by frame
// (AnimationState.animateDecay; frames paced by a 16 ms delay).
package unnamed

import kotlinx.coroutines.delay

/** A fling and the decay it slows down by. */
open class FlingHandler(@JvmField val decaySpec: DecaySpec = DecaySpec(FloatDecay()))

/** What a fling scrolls: scrollBy returns how much of the delta was used. */
interface ScrollTarget {
    fun scrollBy(delta: Float): Float
}

/** A float decaying from its start at its start velocity; block runs after each frame with the current value and velocity. */
class DecayState(initialValue: Float, initialVelocity: Float) {
    private val startValue = initialValue
    private val startVelocity = initialVelocity
    var value: Float = initialValue
        private set
    var velocity: Float = initialVelocity
        private set
    var isRunning: Boolean = false
        private set

    suspend fun runDecay(spec: DecaySpec, sequential: Boolean, block: DecayState.() -> Unit) {
        val decay = spec.floatSpec
        val duration = decay.getDurationNanos(startVelocity)
        val start = System.nanoTime()
        isRunning = true
        try {
            while (true) {
                val playTime = minOf(System.nanoTime() - start, duration)
                value = decay.getValue(startValue, startVelocity, playTime)
                velocity = decay.getVelocity(playTime, startVelocity)
                block()
                if (playTime >= duration) break
                delay(16)
            }
        } finally {
            isRunning = false
        }
    }
}
