/*
 * Holds a shared backend default, a flow-collection helper that tells upstream failures apart from
 * downstream ones, and a byte escaper. The escaper renders a byte sequence as an escaped string
 * body, using octal escapes for unprintable bytes.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@JvmField
val DEFAULT_CONTEXT = Backend(-1133419568, false, SharedLambda(14))

/**
 * Collects this flow into [targetValue]. Returns null when collection completes,
 * or the upstream failure when it should be handled by the caller.
 */
@OptIn(InternalCoroutinesApi::class)
suspend fun <T> Flow<T>.collectAwait(targetValue: FlowCollector<T>): Any? {
    // Set only when the downstream emit throws, so the catch below can tell a downstream failure
    // from an upstream one.
    var failure: Throwable? = null
    try {
        collect { value ->
            try {
                targetValue.emit(value)
            } catch (e: Throwable) {
                // Remember what the downstream collector threw
                failure = e
                throw e
            }
        }
        return null
    } catch (e: Throwable) {
        val thrownContinuation = failure
        // An exception other than the remembered downstream one came from upstream or from
        // cancellation.
        if (thrownContinuation == null || thrownContinuation != e) {
            val job = coroutineContext[Job]
            // The job's own cancellation cause skips this block and is rethrown unchanged.
            if (job == null || !job.isCancelled || job.getCancellationException() != e) {
                // An upstream failure with no downstream failure is returned instead of thrown.
                if (thrownContinuation == null) return e
                // When both sides failed, a cancellation is suppressed into the downstream
                // failure. Otherwise the downstream failure is suppressed into the upstream
                // exception, and the result is thrown.
                if (e is CancellationException) {
                    thrownContinuation.addSuppressed(e)
                    throw thrownContinuation
                }
                e.addSuppressed(thrownContinuation)
                throw e
            }
        }
        // Downstream failures and the job's own cancellation are rethrown unchanged
        throw e
    }
}

fun escapeBytes(bytes: ByteSequence): String {
    val builder = StringBuilder(bytes.size())
    for (i in 0 until bytes.size()) {
        val b = bytes.byteAt(i)
        // Named control characters, both quote marks and the backslash get their two-character
        // escapes.
        when (b) {
            '\n'.code.toByte() -> builder.append("\\n")
            '\r'.code.toByte() -> builder.append("\\r")
            '\t'.code.toByte() -> builder.append("\\t")
            '\u000b'.code.toByte() -> builder.append("\\v")
            '\u0007'.code.toByte() -> builder.append("\\a")
            '\b'.code.toByte() -> builder.append("\\b")
            '\u000C'.code.toByte() -> builder.append("\\f")
            '\"'.code.toByte() -> builder.append("\\\"")
            '\''.code.toByte() -> builder.append("\\\'")
            '\\'.code.toByte() -> builder.append("\\\\")
            else ->
                if (b >= ' '.code.toByte() && b <= '~'.code.toByte()) {
                    // Only bytes from space to tilde are copied as characters. Negative bytes fail
                    // the lower bound and take the octal path.
                    builder.append(b.toInt().toChar())
                } else {
                    // Three-digit octal escape
                    builder.append('\\')
                    // The 0x3 mask keeps negative bytes to three digits. For example, byte -128
                    // becomes 0xFFFFFF80, whose masked digits come out as 2, 0 and 0, so it prints
                    // as \200.
                    builder.append(((b.toInt().ushr(6) and 0x3) + '0'.code).toChar())
                    builder.append(((b.toInt().ushr(3) and 0x7) + '0'.code).toChar())
                    builder.append(((b.toInt() and 0x7) + '0'.code).toChar())
                }
        }
    }
    return builder.toString()
}
