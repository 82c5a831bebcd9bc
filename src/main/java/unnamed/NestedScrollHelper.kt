/*
 * Routes fling calls in a nested scroll setup. Pre-fling goes to the parent connection's parent
 * node when there is one, and to the child connection otherwise, while post-fling reaches only
 * that parent node.
 */
package unnamed

class NestedScrollHelper {
    var parentConnection: ScrollNode? = null
    var childConnection: ScrollNode? = null
    var attachedScope: CoroutineScope? = null

    /**
     * Reading this fails with an error whenever the provider returns null.
     */
    val scope: CoroutineScope
        get() = scopeProvider() as CoroutineScope?
            ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")

    var scopeProvider: ActionCallback = Source(this, 6)

    suspend fun preFling(velocityX: Long, velocityY: Long): Velocity {
        // Without a parent node the fallback node handles the call
        val delegate = parentConnection?.parentNode()
        val velocity = if (delegate == null) {
            childConnection?.preFling(velocityX, velocityY)?.packedValue ?: 0L
        } else {
            parentConnection?.parentNode()?.preFling(velocityX, velocityY)?.packedValue ?: 0L
        }

        return Velocity(velocity)
    }

    suspend fun postFling(velocity: Long): Velocity {
        val delegate = parentConnection?.parentNode()
        // With no parent node the result is a zero velocity.
        val result = if (delegate == null) 0L else {
            delegate.postFling(velocity).packedValue
        }

        return Velocity(result)
    }
}
