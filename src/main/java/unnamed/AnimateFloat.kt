package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

// Runs a decay animation from [initialVelocity] that moves [target] and returns
// the velocity left when it ends or is cancelled; |velocity| <= 1 is returned as is.
internal suspend fun FlingHandler.animateFloat(target: ScrollTarget, initialVelocity: Float): Float {
    return if (abs(initialVelocity) > 1f) {
        var velocityLeft = initialVelocity
        var lastValue = 0f
        val state = DecayState(0f, initialVelocity)
        try {
            state.runDecay(decaySpec, false) {
                // Scroll by the change since the last frame: values 0, 5, 12 scroll 5, then 7.
                val delta = value - lastValue
                target.scrollBy(delta)
                lastValue = value
                velocityLeft = velocity
            }
        } catch (e: CancellationException) {
            // On cancellation the state's current velocity is returned.
            velocityLeft = state.velocity
        }
        velocityLeft
    } else {
        initialVelocity
    }
}
