/*
 * A single suspend-lambda class with four behaviours over a ChatService, chosen by kind: 0
 * disconnects the relay, 1 marks the current records as seen, 2 nudges a reconnecting relay, and
 * any other value tears down connection state and caches. create copies the kind onto a new
 * instance for a given continuation, and invoke builds that instance and runs invokeSuspend once
 * with Unit. Each branch first rethrows a failed incoming result through throwOnFailure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ViewModelCoroutine extends LambdaContinuation implements Function1 {
    public final byte kind;
    public final ChatService this$0;

    public ViewModelCoroutine(ChatService chatStorePaginationState, Continuation continuation, byte kind) {
        super(1, continuation);
        this.kind = kind;
        this.this$0 = chatStorePaginationState;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each call returns a new instance sharing this$0; kinds above 2 become 3, which selects
        // the same default branch.
        switch (this.kind) {
            case 0:
                return new ViewModelCoroutine(this.this$0, continuation, (byte) 0);
            case 1:
                return new ViewModelCoroutine(this.this$0, continuation, (byte) 1);
            case 2:
                return new ViewModelCoroutine(this.this$0, continuation, (byte) 2);
            default:
                return new ViewModelCoroutine(this.this$0, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // All four branches behave alike: the value returned by invokeSuspend is dropped and Unit
        // is returned.
        switch (this.kind) {
            case 0:
                Continuation continuation = (Continuation) obj;
                ((ViewModelCoroutine) create(continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                Continuation continuation2 = (Continuation) obj;
                ((ViewModelCoroutine) create(continuation2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                Continuation continuation3 = (Continuation) obj;
                ((ViewModelCoroutine) create(continuation3)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                Continuation continuation4 = (Continuation) obj;
                ((ViewModelCoroutine) create(continuation4)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                this.this$0.relayClient.disconnect();
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                ChatState chatStorePaginationState = this.this$0;
                // recordList supplies the records, badgeCount is the counter reset to 0, and
                // seenIds is the set of ids already seen.
                CacheMapHolder mediaData = chatStorePaginationState.recordList;
                CacheMapHolder mediaData$iv = chatStorePaginationState.badgeCount;
                Set mSet = chatStorePaginationState.seenIds;
                Iterable messages = (Iterable) mediaData.getValue();
                Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault(messages, 10));
                Iterator iterator = messages.iterator();
                while (iterator.hasNext() != false) {
                    Object next = iterator.next();
                    destination$iv$iv.add(((DatedRecord) next).id);
                }
                // The counter is reset either way, but settings are persisted only when a new id
                // joined the set. With seen {a, b} and records a and c, c is added and a, b, c are
                // persisted; an empty record list counts as all seen.
                if (mSet.containsAll(destination$iv$iv)) {
                    mediaData$iv.getClass();
                    mediaData$iv.update(null, new Integer(0));
                } else {
                    mSet.addAll(destination$iv$iv);
                    mediaData$iv.getClass();
                    mediaData$iv.update(null, new Integer(0));
                    (chatStorePaginationState.settings).persist(CollectionUtils2.toList((Iterable) mSet));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                RelayConnection relay = this.this$0.relayClient;
                // Nothing happens unless the relay is reconnecting, and only connection-state
                // ordinals 0 and 3 act.
                if (relay.reconnecting) {
                    switch (((ConnectionState) relay.connectionState.getValue()).ordinal()) {
                        case 0:
                            // Restarts the retry count at 0 and cancels any earlier retry job
                            // first, so only one connect loop is started from here.
                            relay.retryAttempt = 0;
                            if (relay.retryJob != null) {
                                relay.retryJob.cancel(null);
                            }
                            // The new ConnectLoop job runs in the relay's scope and is kept in
                            // retryJob, so the next call can cancel it.
                            relay.retryJob = ContextSwitch.launch(relay.scope, null, null, new ConnectLoop(relay, null, (byte) 0), 3);
                            break;
                        case 3:
                            // Any failure while sending is ignored.
                            try {
                                relay.sendMessage(Ping.INSTANCE);
                            } catch (Throwable unused) {
                            }
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                RelayConnection connection = this.this$0.relayClient;
                // Teardown order: stop the connect job and disconnect, report the lost connection,
                // then cancel the refresh and background jobs before messages are rewritten and
                // state is cleared.
                if (connection.connectJob != null) {
                    connection.connectJob.cancel(null);
                }
                connection.connectJob = null;
                connection.disconnect();
                this.this$0.onConnectionLost();
                if (this.this$0.refreshJob != null) {
                    this.this$0.refreshJob.cancel(null);
                }
                this.this$0.refreshJob = null;
                if (this.this$0.backgroundJob != null) {
                    this.this$0.backgroundJob.cancel(null);
                }
                this.this$0.backgroundJob = null;
                Map destination$iv$iv2 = (Map) this.this$0.messagesByChannel.getValue();
                // Rebuilds the channel map with each list copied and entry order kept; only
                // outgoing PENDING entries become FAILED, so an outgoing and an incoming PENDING
                // entry yield one FAILED and one still PENDING.
                Map map$iv$iv = new LinkedHashMap(MapUtils.mapCapacity(destination$iv$iv2.size()));
                Iterator iterator7 = destination$iv$iv2.entrySet().iterator();
                int anyMarked = 0;
                while (iterator7.hasNext() != false) {
                    Map.Entry entry = (Map.Entry) iterator7.next();
                    Object key = entry.getKey();
                    Iterable value = (List) entry.getValue();
                    Collection destination$iv$iv3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
                    Iterator<TimedEntry> iterator2 = value.iterator();
                    while (iterator2.hasNext() != false) {
                        TimedEntry messageRecordDto = iterator2.next();
                        if (messageRecordDto.direction == MessageDirection.OUTGOING && messageRecordDto.status == DeliveryStatus.PENDING) {
                            messageRecordDto = TimedEntry.copy$default(messageRecordDto, DeliveryStatus.FAILED, null, null, null, null, null, 1048543);
                            anyMarked = 1;
                        }
                        destination$iv$iv3.add(messageRecordDto);
                    }
                    map$iv$iv.put(key, destination$iv$iv3);
                }
                // The rebuilt map is published only if at least one entry changed.
                if (anyMarked != 0) {
                    ChatState.publishMessages(this.this$0, map$iv$iv);
                }
                CacheMapHolder remoteData$iv = this.this$0.primaryState;
                // One empty map is shared by the primary, secondary, typing and auxiliary states.
                Map idle$iv = MapsKt.emptyMap();
                remoteData$iv.getClass();
                remoteData$iv.update(null, idle$iv);
                CacheMapHolder remoteData$iv2 = this.this$0.secondaryState;
                remoteData$iv2.getClass();
                remoteData$iv2.update(null, idle$iv);
                this.this$0.trackedKeys.clear();
                OutgoingCounter dedupeCache = this.this$0.dedupeCache;
                // Clearing under the cache's own lock keeps its entries and count consistent for
                // other threads holding the same lock.
                synchronized (dedupeCache) {
                    ((LinkedHashMap) dedupeCache.entries).clear();
                    dedupeCache.count = 0;
                }
                CacheMapHolder mediaData = this.this$0.typingState;
                mediaData.getClass();
                mediaData.update(null, idle$iv);
                CacheMapHolder remoteData$iv4 = this.this$0.auxiliaryState;
                remoteData$iv4.getClass();
                remoteData$iv4.update(null, idle$iv);
                // trackedKeys, loadedKeys and requestKeys are cleared in place, not replaced.
                this.this$0.loadedKeys.clear();
                if (this.this$0.pendingJob != null) {
                    this.this$0.pendingJob.cancel(null);
                }
                this.this$0.pendingJob = null;
                this.this$0.requestKeys.clear();
                SequenceTracker mediaCache = this.this$0.mediaCache;
                // Entries and total are reset together under this cache's lock.
                synchronized (mediaCache) {
                    ((LinkedHashMap) mediaCache.entries).clear();
                    mediaCache.total = 0L;
                }
                // The store is flushed last, after every in-memory field has been reset.
                this.this$0.store.flush();
                return Unit.INSTANCE;
            }
        }
    }
}
