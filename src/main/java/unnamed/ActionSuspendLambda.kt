/*
 * Runs one of several coroutine bodies chosen by the arity byte, with each body's inputs packed
 * into the untyped slots first, second and third. invoke makes a fresh copy through create, which
 * casts the slots back to the types the chosen body needs, and then drives that copy with
 * invokeSuspend(Unit). Each body has at most one suspension point, and the started flag records
 * whether it has been passed. On the first run a branch does its setup, sets started and calls a
 * suspending function with this as the continuation. On resumption it only rethrows any failure
 * and runs whatever code follows the call.
 */
package unnamed

import android.util.Log
import java.time.Instant
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda shared by several actions; [arity] selects which one runs.
 */
class ActionSuspendLambda(
    var first: Any?,
    val second: Any?,
    val third: Any?,
    completion: Continuation<Any?>,
    val arity: Byte
) : LambdaContinuation(1, completion), (Continuation<Any?>) -> Any? {
    /**
     * Stays false until a branch reaches its suspending call, and invokeSuspend reads it to tell a
     * first run from a resumption. It must be set before the call that may return
     * COROUTINE_SUSPENDED, or a resume would run the setup a second time.
     */
    var started: Boolean = false

    /**
     * Builds the arity-8 body, with the string in second and the service in third. first stays
     * null until that body saves the normalized peer id in it.
     */
    constructor(service: ChatService, completion: Continuation<Any?>, s: String) : this (
        first = null,
        second = s,
        third = service,
        completion = completion,
        arity = 8
    )

    /**
     * Returns a new instance bound to completion that carries the same three slots. A slot holding
     * the wrong type for its arity fails here with a cast exception. Any arity above 9 falls to
     * the else branch, which always rebuilds with arity 10.
     */
    override fun create(completion: Continuation<Any?>): ActionSuspendLambda = when (this.arity) {
        0.toByte() -> ActionSuspendLambda(
            first = this.first as Target,
            second = this.second,
            third = this.third as Scope,
            completion = completion,
            arity = 0
        )

        1.toByte() -> ActionSuspendLambda(
            first = this.first as Slot,
            second = this.second,
            third = this.third as Scope,
            completion = completion,
            arity = 1
        )

        2.toByte() -> ActionSuspendLambda(
            first = this.first as RealBackend,
            second = this.second as MetricsRecord,
            third = this.third as String,
            completion = completion,
            arity = 2
        )

        3.toByte() -> ActionSuspendLambda(
            first = this.first as RealBackend,
            second = this.second as ChannelState,
            third = this.third as CodeRecord,
            completion = completion,
            arity = 3
        )

        4.toByte() -> ActionSuspendLambda(
            first = this.first as RealBackend,
            second = this.second as ChannelState,
            third = this.third as String,
            completion = completion,
            arity = 4
        )

        5.toByte() -> ActionSuspendLambda(
            first = this.first as RealBackend,
            second = this.second as ChannelState,
            third = this.third as Long,
            completion = completion,
            arity = 5
        )

        6.toByte() -> ActionSuspendLambda(
            first = this.first as RealBackend,
            second = this.second as ChannelState,
            third = this.third as PeerState,
            completion = completion,
            arity = 6
        )

        7.toByte() -> ActionSuspendLambda(
            first = this.first as RealBackend,
            second = this.second as ChannelState,
            third = this.third as MutableLiveState,
            completion = completion,
            arity = 7
        )

        // Goes through the secondary constructor, so first is reset to null rather than copied.
        8.toByte() -> ActionSuspendLambda(
            completion = completion,
            s = this.second as String,
            service = this.third as ChatService
        )

        9.toByte() -> ActionSuspendLambda(
            first = this.first as CameraControl,
            second = this.second as Map<*,*>,
            third = this.third as UpdateConfig,
            completion = completion,
            arity = 9
        )

        else -> ActionSuspendLambda(
            first = this.first as CameraControl,
            second = this.second as ConfigList,
            third = this.third as Map<*,*>,
            completion = completion,
            arity = 10
        )
    }

    /**
     * Every call works on a fresh copy, so started is false and the body runs from the top.
     */
    override operator fun invoke(p1: Continuation<Any?>): Any? = create(completion = p1).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (this.arity) {
            0.toByte() -> {
                val inputField = first as Target

                // On resumption the observed call has already finished, so any failure is rethrown
                // and the body returns Unit.
                if (started) {
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    inputField.setTarget(second)

                    val backgroundCallable = TargetSnapshot(inputField, 3)

                    val thread = ScopedAction(third as Scope, inputField, null, 3)

                    // Set before observe so that a resumption takes the started branch.
                    started = true

                    if (FlowObserver.observe(backgroundCallable, thread, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            1.toByte() -> {
                val value = second

                val data = first as Slot

                if (started) {
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    (data.pendingValue as MutableValue).value = value
                    // The new value is stored as pending before observing begins.
                    val task = SlotSnapshot(data, 2)

                    val request = ScopedAction(third as Scope, data, null, 4)

                    started = true

                    if (StateObserver.observe(task, request, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // Runs after observe finishes, either at once or after a resume. It looks up the
                // new value's position in the anchors, updates the offset using the current
                // velocity, and then sets both currentValue and settledValue to the value.
                val position = data.anchors().positionOf(value)
                (data.offsetUpdater as OffsetUpdater).update(position, (data.velocity as FloatState).floatValue())

                (data.currentValue as MutableValue).value = value

                (data.settledValue as MutableValue).value = value
                return Unit
            }

            2.toByte() -> {
                if (started) {
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    val manager = first as RealBackend

                    val data = second as MetricsRecord

                    val key = (data.bytes)

                    val value = (data.level)

                    val context = third as String

                    started = true
                    // Without a session nothing is sent, the validity check is skipped and the
                    // body returns Unit.
                    val session = manager.session

                    val outcome: Any?
                    if (session != null) {
                        // Rejects an empty byte record or a level below 0.5. For example, a level
                        // of 0.4 throws even when there are bytes.
                        if ((key.isEmpty()) || (value < 0.5)) {
                            throw AuthException("ERR: nothing recorded", 0)
                        }

                        manager.metrics?.report(2)

                        val service = session.service as ChatService

                        // The transmit runs on the service, and its result decides whether this
                        // body suspends.
                        outcome = service.runOnService(
                            TransmitAction(service, context, key, value, null),
                            this
                        )
                    } else {
                        outcome = Unit
                    }

                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            3.toByte() -> {
                if (started) {
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    val context = first as RealBackend

                    val backendRef = (second as ChannelState).id

                    val context_ = (third as CodeRecord).code

                    started = true
                    context.metrics?.report(1)

                    // Sends the channel id together with the record's code and returns whatever
                    // marker runOnSession gives back.
                    if (context.runOnSession(MessageAction(backendRef, context_, null, 1), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            4.toByte() -> {
                val context = (second as ChannelState)

                if (started) {
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    val emitter = first as RealBackend

                    val emitResult = context.id
                    val source = (third as String)

                    // The text is normalized before sending, and the channel's timestamp goes with
                    // it.
                    val flowResults = PatternUtils.normalize(source)

                    val context_ = context.timestamp

                    started = true

                    if (emitter.runOnSession(DataAction(emitResult, flowResults, context_, null, 19), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            5.toByte() -> {
                if (started) {
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    val context = first as RealBackend
                    val data = (second as ChannelState)

                    val channelId = data.id

                    val context_ = (data.name)

                    val value = (third as Long)

                    started = true

                    // Unlike arity 4, this body sends the channel name together with the given
                    // Long.
                    if (context.runOnSession(DataAction(channelId, context_, value, null, 19), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            6.toByte() -> {
                if (started) {
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    val data = first as RealBackend

                    val code = (second as ChannelState).id

                    val value = (third as PeerState)

                    val name = value.id

                    started = true

                    // The peer's id is sent as the message body for this channel.
                    if (data.runOnSession(MessageAction(code, name, null, 0), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            7.toByte() -> {
                if (started) {
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    val context = first as RealBackend
                    val data = (second as ChannelState).id

                    // The cast throws when the live state holds null or a value that is not a
                    // String.
                    val signal = (third as MutableLiveState).value as String

                    started = true

                    if (context.runOnSession(MessageAction(data, signal, null, 2), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            8.toByte() -> {
                val context = second as String

                val service = third as ChatService

                val backendRef: String

                if (started) {
                    // On resumption the normalized id is read back from first, where it was saved
                    // before suspending, because locals do not survive the suspension.
                    backendRef = first as String
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    backendRef = PeerIds.normalize(context)

                    val messageData = service.selfId()

                    val db = service.channels

                    if (backendRef == messageData) {
                        throw ChatException("cannot_add_self")
                    }

                    // When a record already has this peer id, every matching record is replaced by
                    // a copy that carries the new name, and the list is written back. The body
                    // then ends without appending and without suspending.
                    if ((db.value as Iterable<MessageRecord>).any { it.peerId == backendRef }) {
                        // Already known: rename the existing entry
                        val items = db.value as Iterable<MessageRecord>
                        val destination = ArrayList<MessageRecord>(CollectionUtils.sizeOrDefault(items, 10))

                        for (xo in items) {
                            var data = xo

                            if (xo.peerId == backendRef) {
                                data = MessageRecord.copyOf(xo, context, false, null, 29)
                            }

                            destination.add(data)
                        }

                        service.setThreads(destination)
                        return Unit
                    }

                    // A session is only ensured for peers missing from peerCache. Cached peers go
                    // straight to the append below.
                    if (!service.peerCache.has(backendRef)) {
                        // Saved here so the resume path can restore it.
                        first = backendRef
                        started = true
                        if (service.ensureSession(backendRef, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }

                // Reached either directly or after ensureSession resumes. channels is read again
                // here instead of reusing db, so any change made while suspended is kept, and a
                // new record stamped with the clock's current instant is appended.
                val peers = service.channels.value as Collection<MessageRecord>
                val channelData = service.clock.now() as Instant
                service.setThreads(
                    CollectionUtils2.appendTo(
                        peers,
                        MessageRecord(backendRef, context, channelData)
                    )
                )
                return Unit
            }

            9.toByte() -> {
                if (started) {
                    ResultKt.throwOnFailure(result)
                    // Unlike arities 0 to 8, this body and the next return the suspended call's
                    // own result instead of Unit.
                    return result
                }
                ResultKt.throwOnFailure(result)

                val args = first as CameraControl

                val config = (second as Map<*, *>)

                val type = (third as UpdateConfig)

                started = true
                // Returns whatever updateConfig returns, including COROUTINE_SUSPENDED, so the
                // caller sees that marker directly.
                return args.updateConfig(ConfigType.DEFAULT, config, type, this)
            }

            else -> {
                if (started) {
                    ResultKt.throwOnFailure(result)
                    return result
                }
                ResultKt.throwOnFailure(result)

                val context = first as CameraControl

                if (LogUtil.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "UseCaseCameraRequestControlImpl#updateCamera2ConfigAsync")
                }

                val configCache = context.configs

                val key: ConfigType = ConfigType.CAMERA2_CAMERA_CONTROL

                val data = ConfigBuilder(7)
                data.addConfig(second as ConfigList)

                val configurations = third as Map<*, *>

                // The configurations map is copied into a new LinkedHashMap, so later changes to
                // the caller's map do not reach the request.
                val request = CameraRequest(data, LinkedHashMap(configurations), null, 12)

                // Stores the request under the camera-control key before every stored config is
                // merged into one submission.
                configCache.put(key, request)
                val rl = CameraControl.mergeConfigs(context.configs)

                started = true
                return context.submit(rl, null, this)
            }
        }
    }
}
