package unnamed

import kotlin.Pair

// Runs the owner's handler; a failure carries the counter's next code when
// [retry] is set and [fallbackCode] otherwise.
internal suspend fun DataStoreImpl.safeCall(
    retry: Boolean,
    fallbackCode: Int,
): Pair<Outcome, Boolean> {
    val outcome = try {
        handle(retry)
    } catch (t: Throwable) {
        // The counter advances only on a failure with retry set; successes consume no code.
        Failure(t, if (retry) counter().next() else fallbackCode)
    }
    return Pair(outcome, retry)
}

// Reads the current value from the store and wraps it with its hash and a code
// chosen the same way as in [safeCall].
internal suspend fun DataStoreImpl.snapshot(
    retry: Boolean,
    fallbackCode: Int,
): StoreData {
    val value = store.read { it }
    val code = if (retry) counter().next() else fallbackCode
    // A null value hashes to 0.
    return StoreData(value?.hashCode() ?: 0, code, value)
}
