/*
 * Holds shared instances: a clock and the channel and timeout factories. createSession builds a
 * DefaultSession, and delayAndRead runs a ReadTask on the scroll state, then converts the value it
 * left in a ResultHolder into a TimestampValue.
 */
package unnamed

internal object SuspendUtils {

    @JvmField
    val clock: Clock = Clock(1)
    val channelFactory: ChannelFactory = ChannelFactory()
    val timeoutFactory: TimeoutFactory = TimeoutFactory()

    fun createSession(
        owner: SessionOwner,
        orientation: Orientation,
        firstFlag: Boolean,
        secondFlag: Boolean
    ): Session = DefaultSession(owner, orientation, firstFlag, secondFlag)

    suspend fun delayAndRead(state: ScrollState, amount: Long): TimestampValue {
        val holder = ResultHolder()
        val guard = ReadTask(state, amount, holder, null)
        state.execute(InputMode.Default, guard)
        val result = state.toTimestamp(holder.value)
        return TimestampValue(result)
    }
}
