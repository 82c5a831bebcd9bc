/*
 * Picks one ChatService flow by caseIndex and collects it into a BackendForwarder that carries an
 * integer tag, suspending for as long as that flow keeps emitting. The tags do not follow the case
 * indexes: cases 0 to 6 use tags 4 to 10, case 7 uses tag 3, and cases 8 to 13 use tags 11 to 16.
 * Case 12 routes incomingEvents through DerivedFlow with flowOn(Dispatchers.Default), so the
 * upstream work runs on that dispatcher. Every index outside 0 to 13, negatives included, falls
 * through to the clock state with tag 17.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/** Collects one of the service's flows, chosen by [caseIndex], into a forwarder for the backend. */
class RelayFlowCollector(
    private val label: ChatService,
    private val state: RealBackend,
    private val caseIndex: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** The form VaultOperation calls it in: the continuation slot of a suspend lambda is unused. */
    constructor(label: ChatService, state: RealBackend, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Byte) : this(label, state, caseIndex)

    /**
     * The scope argument is unused, so collection runs in the caller's coroutine and ends only
     * when the chosen flow completes or that coroutine is cancelled.
     */
    public override suspend fun invoke(scope: CoroutineScope) {
        when (this.caseIndex) {
            0.toByte() -> this.label.stage.collect(BackendForwarder(this.state, 4))
            1.toByte() -> this.label.errorFlow.collect(BackendForwarder(this.state, 5))
            2.toByte() -> this.label.datedRecords.collect(BackendForwarder(this.state, 6))
            3.toByte() -> this.label.failureCounts.collect(BackendForwarder(this.state, 7))
            4.toByte() -> this.label.lastUnlock.collect(BackendForwarder(this.state, 8))
            5.toByte() -> this.label.presenceState.collect(BackendForwarder(this.state, 9))
            6.toByte() -> this.label.reactionsState.collect(BackendForwarder(this.state, 10))
            7.toByte() -> this.label.selectedChannel.collect(BackendForwarder(this.state, 3))
            8.toByte() -> this.label.unreadCounts.collect(BackendForwarder(this.state, 11))
            9.toByte() -> this.label.membersState.collect(BackendForwarder(this.state, 12))
            10.toByte() -> this.label.pinnedMessages.collect(BackendForwarder(this.state, 13))
            11.toByte() -> this.label.userState.collect(BackendForwarder(this.state, 14))
            12.toByte() ->
                DerivedFlow(this.label.incomingEvents, 1)
                    .flowOn(Dispatchers.Default)
                    .collect(BackendForwarder(this.state, 15))
            13.toByte() -> this.label.settingsState.collect(BackendForwarder(this.state, 16))
            else -> this.label.clock.state.collect(BackendForwarder(this.state, 17))
        }
    }
}
