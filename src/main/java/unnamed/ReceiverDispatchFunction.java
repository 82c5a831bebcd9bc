/*
 * Routes one two-argument function-reference call to one of several unrelated handlers, chosen by
 * the selector byte fixed at construction. The bound receiver and both arguments are cast to the
 * types the chosen branch expects. Selector 0 applies chat service events to a ChatService.
 * Selectors 1 and 2 react to active-state transitions of two controllers, and selector 3 runs one
 * step of an ActionQueue through drainPendingActions. Any other selector records an index validity
 * check. Every throwable from a branch leaves invoke unchanged through sneakyThrow, so checked
 * exceptions from Kotlin callees reach the caller unwrapped.
 */
package unnamed;

import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineStart;

import org.signal.libsignal.protocol.DuplicateMessageException;

/**
 * One instance serves exactly one behaviour, fixed by its selector byte. The inherited receiver
 * must match the type that selector's branch casts it to, or invoke fails with a
 * ClassCastException, which is rethrown like any other throwable.
 */
public final class ReceiverDispatchFunction extends FunctionReferenceImpl implements Function2<Object, Object, Object> {
    /**
     * Selector read by invoke on every call. Values 0 to 3 pick dedicated branches and every other
     * value falls to the default index-check branch. It is final, so an instance never changes
     * behaviour after construction.
     */
    public final byte SeparatorsKtseparatorsJVM;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl; b becomes the final selector.
     */
    public ReceiverDispatchFunction(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.SeparatorsKtseparatorsJVM = b;
    }

    /**
     * Runs one step over a pending action list owned by the ActionQueue receiver. It picks a
     * single index by priority, then either performs that action in place or hands it to the
     * queue. The list is mutated in place, so callers see removals directly. It returns
     * COROUTINE_SUSPENDED only when handleSuspend or processSuspending suspend, and Unit
     * otherwise. The list is assumed non-empty, because list.get(i3) runs even when the fallback
     * index 0 is chosen.
     */
    private final Object drainPendingActions(Object obj, Object obj2) {
        List list = (List) obj;
        ContinuationImpl continuation = (ContinuationImpl) obj2;
        ActionQueue actionQueue = (ActionQueue) this.receiver;
        // The four control kinds are compared by equality with list entries, not by type, so a
        // control step is an entry equal to one of these constants.
        ActionKind suspendStep = ActionKind.SUSPEND;
        ActionKind removeStep = ActionKind.REMOVE;
        ActionKind cancelStep = ActionKind.CANCEL;
        ActionKind flushStep = ActionKind.FLUSH;
        // i is reused later as the cursor for pruning entries that sit before the chosen index.
        int i = 0;
        int i3;
        // Pick the index of the action to run next.
        pick: {
            // A one-element list needs no priority search. Its single entry runs whatever kind it
            // is.
            if (list.size() == 1) {
                i3 = 0;
                break pick;
            }
            // Control steps win, scanning from the end; otherwise the last suspending action.
            int suspendingIndex = -1;
            // This scan runs from the end, so the newest control step wins. For [CANCEL, Skip,
            // FLUSH], index 2 (FLUSH) is chosen and CANCEL waits. A control step found anywhere
            // outranks every suspending action, even one nearer the end.
            for (int iLastIndex = list.size() - 1; iLastIndex >= 0; iLastIndex--) {
                QueueAction queueAction = (QueueAction) list.get(iLastIndex);
                if (ObjectsUtil.areEqual(queueAction, cancelStep) || ObjectsUtil.areEqual(queueAction, removeStep) || ObjectsUtil.areEqual(queueAction, flushStep) || ObjectsUtil.areEqual(queueAction, suspendStep)) {
                    i3 = iLastIndex;
                    break pick;
                }
                // Only the first hit from the end is kept, so among several suspending actions the
                // rightmost one is chosen.
                if ((queueAction instanceof SuspendingAction) && suspendingIndex < 0) {
                    suspendingIndex = iLastIndex;
                }
            }
            if (suspendingIndex >= 0) {
                i3 = suspendingIndex;
                break pick;
            }
            // Scan the leading run of state, fail and skip actions.
            int size = list.size();
            int i6 = -1;
            int i7 = -1;
            for (int i5 = 0; i5 < size; i5++) {
                QueueAction queueAction2 = (QueueAction) list.get(i5);
                // Inside that run the latest StateAction outranks the latest FailAction. For
                // [Skip, State, Fail, Notify, State], i6 = 1 and i7 = 2, so index 1 is picked and
                // the State at index 4 is never looked at.
                if (queueAction2 instanceof StateAction) {
                    i6 = i5;
                } else if (queueAction2 instanceof FailAction) {
                    i7 = i5;
                } else if (!(queueAction2 instanceof SkipAction)) {
                    break;
                }
            }
            if (i6 >= 0) {
                i3 = i6;
                break pick;
            }
            if (i7 >= 0) {
                i3 = i7;
                break pick;
            }
            // Replace and notify actions are only eligible while a request is pending and the
            // retry gate reports open. The earliest such entry anywhere in the list is taken.
            if (actionQueue.pendingRequest != null && actionQueue.retryGate.isOpen()) {
                int size2 = list.size();
                for (int i8 = 0; i8 < size2; i8++) {
                    QueueAction queueAction3 = (QueueAction) list.get(i8);
                    if (queueAction3 instanceof ReplaceAction || queueAction3 instanceof NotifyAction) {
                        i3 = i8;
                        break pick;
                    }
                }
            }
            // Fallback: the last index of the leading run of SkipActions, or index 0 when the list
            // does not start with a skip. For [Skip, Skip, Replace] with no pending request, i3
            // becomes 1.
            int size2 = list.size();
            i3 = -1;
            for (int i9 = 0; i9 < size2 && (list.get(i9) instanceof SkipAction); i9++) {
                i3 = i9;
            }
            if (i3 < 0) {
                i3 = 0;
            }
        }
        QueueAction queueAction4 = (QueueAction) list.get(i3);
        // REMOVE only deletes itself. Entries before or after it are untouched.
        if (ObjectsUtil.areEqual(queueAction4, removeStep)) {
            list.remove(i3);
            return UnitValue.INSTANCE;
        }
        if (ObjectsUtil.areEqual(queueAction4, suspendStep)) {
            // The SUSPEND entry is not removed here. Any change to the list in this case is up to
            // handleSuspend.
            Object objHandleSuspend = actionQueue.handleSuspend(list, continuation);
            if (objHandleSuspend == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
                return objHandleSuspend;
            }
        } else if (ObjectsUtil.areEqual(queueAction4, cancelStep)) {
            // CANCEL stops the active lock, if one exists, and drops the pending request before
            // the list is pruned.
            Lock lockR12 = actionQueue.activeLock;
            if (lockR12 != null) {
                lockR12.cancel();
            }
            actionQueue.pendingRequest = null;
            list.remove(i3);
            // Prunes entries before the cancel step. Each removal shifts later entries left, so i
            // stays put and i3 shrinks to keep counting the entries still ahead of the old
            // position. For [Skip, Replace, State, CANCEL]: CANCEL is removed (i3 = 3), Skip is
            // dropped (i3 = 2), Replace clears the callback and is dropped (i3 = 1), State is kept
            // (i = 1), and the list ends as [State].
            while (i < i3) {
                QueueAction queueAction5 = (QueueAction) list.get(i);
                if (ObjectsUtil.areEqual(queueAction5, flushStep) || ObjectsUtil.areEqual(queueAction5, cancelStep) || (queueAction5 instanceof SkipAction) || (queueAction5 instanceof NotifyAction)) {
                    list.remove(i);
                    i3--;
                } else if (queueAction5 instanceof ReplaceAction) {
                    // A replace action being discarded first has its callback cleared, which does
                    // not happen for the other discarded kinds.
                    actionQueue.clearCallback(null);
                    list.remove(i);
                    i3--;
                } else {
                    i++;
                }
            }
        } else if (ObjectsUtil.areEqual(queueAction4, flushStep)) {
            // FLUSH uses the same pattern as CANCEL but calls flush on the lock. Its pruning is
            // narrower, dropping only earlier FLUSH and SkipAction entries, so earlier cancels,
            // notifies and replaces survive.
            Lock lockR13 = actionQueue.activeLock;
            if (lockR13 != null) {
                lockR13.flush();
            }
            actionQueue.pendingRequest = null;
            list.remove(i3);
            while (i < i3) {
                QueueAction queueAction6 = (QueueAction) list.get(i);
                if (ObjectsUtil.areEqual(queueAction6, flushStep) || (queueAction6 instanceof SkipAction)) {
                    list.remove(i);
                    i3--;
                } else {
                    i++;
                }
            }
        } else if (queueAction4 instanceof SuspendingAction) {
            // The suspending action is passed with its index. Removing or keeping it is left to
            // processSuspending.
            Object objProcessSuspending = actionQueue.processSuspending(list, i3, (SuspendingAction) queueAction4, continuation);
            if (objProcessSuspending == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
                return objProcessSuspending;
            }
        } else if (queueAction4 instanceof ReplaceAction) {
            // The final true argument is passed unchanged to processReplace. Only that call
            // touches the list for this case.
            actionQueue.processReplace(list, i3, (ReplaceAction) queueAction4, true);
            return UnitValue.INSTANCE;
        } else if (queueAction4 instanceof NotifyAction) {
            actionQueue.processNotify(list, i3, (NotifyAction) queueAction4);
            return UnitValue.INSTANCE;
        } else if (queueAction4 instanceof StateAction) {
            StateAction stateAction = (StateAction) queueAction4;
            // baseOptions is read before currentState and currentOptions are overwritten. The
            // action's options decide whether a merged map is needed at all.
            Map map = actionQueue.baseOptions;
            actionQueue.currentState = stateAction.state;
            Map map2 = stateAction.options;
            actionQueue.currentOptions = map2;
            // With empty action options the base map itself becomes activeOptions and no copy is
            // made. Otherwise a new map is built with the action options put first and the base
            // options put after them.
            Map mapBuild = map2.isEmpty() ? map : null;
            if (mapBuild == null) {
                HashMapBacking hashMapBackingBuilder = MapUtils.builder();
                hashMapBackingBuilder.putAll(map2);
                hashMapBackingBuilder.putAll(map);
                mapBuild = hashMapBackingBuilder.build();
            }
            actionQueue.activeOptions = mapBuild;
            list.remove(i3);
            // Earlier StateActions are stale once a later state is applied, so they are dropped
            // with the same index-shifting loop as CANCEL. Other kinds before the index are kept.
            while (i < i3) {
                if (list.get(i) instanceof StateAction) {
                    list.remove(i);
                    i3--;
                } else {
                    i++;
                }
            }
            // applyState runs only after the state, options and list have all been updated, so it
            // sees the final values.
            actionQueue.applyState();
            return UnitValue.INSTANCE;
        } else if (queueAction4 instanceof FailAction) {
            // The stored error is thrown as-is. It leaves invoke through sneakyThrow without
            // wrapping, and the FailAction stays in the list.
            throw ((FailAction) queueAction4).error;
        } else if (queueAction4 instanceof SkipAction) {
            // The skip's index is passed first here, unlike the other process calls, which take
            // the list first.
            actionQueue.processSkip(i3, list, true);
            return UnitValue.INSTANCE;
        } else {
            // Every QueueAction kind is handled above, so any other type means an unsupported
            // subclass reached the queue.
            Unreachable.fail();
            return null;
        }
        // Reached after SUSPEND or a suspending action that did not suspend, and after CANCEL or
        // FLUSH pruning.
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            // The selector picks the branch. Each branch casts this.receiver and both arguments to
            // its own types.
            switch (this.SeparatorsKtseparatorsJVM) {
                case 0: {
                    // Selector 0 takes a ServiceEvent and ignores the second argument. Each event
                    // is applied to the ChatService's maps, subscriptions and flows on the calling
                    // thread, and Unit is returned.
                    ServiceEvent serviceEvent = (ServiceEvent) obj;
                    ChatService chatService = (ChatService) this.receiver;
                    handled: {
                        // ConnectedEvent goes to onConnected at the end of this branch.
                        // EventWrapper carries a notice whose type decides the handling, and
                        // ChunkEvent carries a raw file chunk.
                        if (!(serviceEvent instanceof ConnectedEvent)) {
                            if (serviceEvent instanceof EventWrapper) {
                                LazyHolder lazyHolder = ((EventWrapper) serviceEvent).holder;
                                // Local aliases for the service's shared tables. The branches
                                // below read and remove entries in them keyed by message id or
                                // group id.
                                CacheMapHolder datedRecords = chatService.datedRecords;
                                HashMap groupSends = chatService.sessionsByPeer;
                                HashMap pendingSends = chatService.pendingSends;
                                HashMap retryRecords = chatService.retryRecords;
                                HashMap deferredRequests = chatService.deferredRequests;
                                HashMap subscribers = chatService.subscribers;
                                CacheMapHolder errorFlow = chatService.errorFlow;
                                ProviderWrapper cryptoSession = chatService.cryptoSession;
                                CacheMapHolder messagesByChannel = chatService.messagesByChannel;
                                HashMap requestCache = chatService.requestCache;
                                boolean isFailure = lazyHolder instanceof FailedNotice;
                                Subscription subscription;
                                // A failure that arrives while disconnectJob is waiting is
                                // delivered to disconnectJob and to authJob, and both are cleared.
                                // Because of the else-if chain, such a failure skips the general
                                // failure handling further down, so errorFlow, loginJob and
                                // per-message tables stay untouched.
                                if (isFailure && (subscription = chatService.disconnectJob) != null) {
                                    subscription.deliver(lazyHolder);
                                    chatService.disconnectJob = null;
                                    Subscription authJob = chatService.authJob;
                                    if (authJob != null) {
                                        authJob.deliver(lazyHolder);
                                    }
                                    chatService.authJob = null;
                                } else if (lazyHolder instanceof Registered) {
                                    Subscription subscription2 = chatService.disconnectJob;
                                    if (subscription2 != null) {
                                        subscription2.deliver(lazyHolder);
                                    }
                                    chatService.disconnectJob = null;
                                } else if (lazyHolder instanceof ConnectedNotice) {
                                    Subscription subscription3 = chatService.authJob;
                                    if (subscription3 != null) {
                                        subscription3.deliver(lazyHolder);
                                    }
                                    chatService.authJob = null;
                                } else if (lazyHolder instanceof ClosedNotice) {
                                    Subscription subscription4 = chatService.loginJob;
                                    if (subscription4 != null) {
                                        subscription4.deliver(lazyHolder);
                                    }
                                    chatService.loginJob = null;
                                } else if (lazyHolder instanceof AckNotice) {
                                    // The ack id is removed from requestCache, so a second ack for
                                    // the same id delivers nothing.
                                    GroupHandle groupHandle = (GroupHandle) requestCache.remove(((AckNotice) lazyHolder).id);
                                    if (groupHandle != null) {
                                        groupHandle.subscription.deliver(lazyHolder);
                                    }
                                } else if (lazyHolder instanceof ReceivedMessage) {
                                    ReceivedMessage receivedMessage = (ReceivedMessage) lazyHolder;
                                    String messageId = receivedMessage.id;
                                    String from = receivedMessage.from;
                                    // Messages from muted peers are acknowledged without being
                                    // decrypted or stored.
                                    if (((Set) chatService.mutedPeers.getValue()).contains(from)) {
                                        chatService.sendAck(messageId);
                                    } else {
                                        // A message id already present in the sender's channel
                                        // list is a duplicate delivery. It is acknowledged again,
                                        // and handling stops before decryption.
                                        List list2 = (List) ((Map) messagesByChannel.getValue()).get(from);
                                        if (list2 != null && !list2.isEmpty()) {
                                            Iterator it2 = list2.iterator();
                                            while (it2.hasNext()) {
                                                if (ObjectsUtil.areEqual(((TimedEntry) it2.next()).messageId, messageId)) {
                                                    chatService.sendAck(messageId);
                                                    break handled;
                                                }
                                            }
                                        }
                                        // Decryption happens inside receiveMessage's argument
                                        // list, so a decrypt failure skips storing the message.
                                        try {
                                            // The callee may throw this checked exception without declaring it.
                                            if (false) {
                                                throw (DuplicateMessageException) null;
                                            }
                                            chatService.receiveMessage(messageId, from, cryptoSession.decrypt(receivedMessage.body, from), receivedMessage.timestamp, receivedMessage);
                                        } catch (CancellationException e) {
                                            throw e;
                                        } catch (DuplicateMessageException e) {
                                            chatService.sendAck(messageId);
                                        } catch (Exception e) {
                                            // Any other failure is still acknowledged, so the
                                            // server does not keep the message. It then raises the
                                            // "decrypt_failed" error and counts a heal attempt for
                                            // the sender.
                                            chatService.sendAck(messageId);
                                            errorFlow.setValue(null, "decrypt_failed");
                                            chatService.bumpHealAttempts(from);
                                        }
                                    }
                                } else if (lazyHolder instanceof SentMsg) {
                                    String str = ((SentMsg) lazyHolder).id;
                                    // A waiting subscriber for this id is resolved with true
                                    // first, whatever table the id is found in next.
                                    Subscription subscription5 = (Subscriber) subscribers.remove(str);
                                    if (subscription5 != null) {
                                        subscription5.deliver(Boolean.TRUE);
                                    }
                                    // Each id is expected in at most one table, checked in this
                                    // order: deferredRequests, then retryRecords, then
                                    // pendingSends, and finally a plain status update. A hit in
                                    // deferredRequests is only removed, with no further effect.
                                    if (deferredRequests.remove(str) == null) {
                                        RetryRecord retryRecord = (RetryRecord) retryRecords.remove(str);
                                        if (retryRecord != null) {
                                            Function1 suspendFunction1 = retryRecord.callback;
                                            if (suspendFunction1 != null) {
                                                suspendFunction1.invoke(Boolean.TRUE);
                                            }
                                        } else {
                                            // The group send reference is read, not removed, so
                                            // later notices for the same id still map to the group
                                            // send.
                                            GroupSendRef groupSendRef = (GroupSendRef) pendingSends.get(str);
                                            if (groupSendRef != null) {
                                                GroupSendState groupSendState = (GroupSendState) groupSends.get(groupSendRef.messageId);
                                                if (groupSendState != null) {
                                                    String str2 = groupSendRef.recipient;
                                                    // A recipient is counted as delivered only if it was
                                                    // still pending, so a repeated confirmation does not
                                                    // add it twice. finishSend is called either way.
                                                    if (groupSendState.pendingRecipients.remove(str2)) {
                                                        groupSendState.deliveredRecipients.add(str2);
                                                    }
                                                    chatService.finishSend(groupSendState);
                                                }
                                            } else {
                                                // With no other record for the id, the message's
                                                // stored status is moved to SENT.
                                                chatService.updateStatus(str, DeliveryStatus.SENT, new StatusHandler((byte) 10));
                                            }
                                        }
                                    }
                                } else if (lazyHolder instanceof PingNotice) {
                                    // Only attempts 0 to 9 are answered. From attempt 10 on, ping
                                    // notices are ignored.
                                    if (((PingNotice) lazyHolder).attempt < 10) {
                                        Object fetched;
                                        try {
                                            // Any throwable from fetchList becomes a
                                            // FailureResult, which maps to null below, so a failed
                                            // fetch sends nothing and does not leave the branch by
                                            // exception.
                                            fetched = cryptoSession.fetchList();
                                        } catch (Throwable e) {
                                            fetched = new FailureResult(e);
                                        }
                                        List list3 = (List) (fetched instanceof FailureResult ? null : fetched);
                                        if (list3 != null) {
                                            EncryptedAttachmentStore encryptedAttachmentStore = chatService.store;
                                            Payload payload = chatService.payload;
                                            DispatchLambda dispatchLambda = new DispatchLambda(null, payload, (byte) 10);
                                            // The store gets its state with PROMPT before the list
                                            // payload is built and sent.
                                            encryptedAttachmentStore.applyState(StartupMode.PROMPT, dispatchLambda);
                                            try {
                                                ListPayload listPayload = new ListPayload(list3);
                                                chatService.transport.send(listPayload);
                                            } catch (Throwable e) {
                                            }
                                        }
                                    }
                                } else if (isFailure) {
                                    // Reached for failures that arrive while no disconnectJob is
                                    // waiting. The reason string drives every decision below.
                                    FailedNotice failedNotice = (FailedNotice) lazyHolder;
                                    HashSet rateLimitedIds = chatService.rateLimitedIds;
                                    ChatScope chatScope = chatService.scope;
                                    String str3 = failedNotice.reason;
                                    // The reason is published first, so observers see it whatever
                                    // the notice refers to.
                                    errorFlow.update(str3);
                                    Subscription subscription6 = chatService.authJob;
                                    if (subscription6 != null) {
                                        subscription6.deliver(failedNotice);
                                        chatService.authJob = null;
                                    }
                                    Subscription subscription7 = chatService.loginJob;
                                    if (subscription7 != null) {
                                        subscription7.deliver(failedNotice);
                                        chatService.loginJob = null;
                                    }
                                    // A failure can name a group request, a message, both or
                                    // neither. Each present id is handled on its own.
                                    String str4 = failedNotice.groupId;
                                    if (str4 != null) {
                                        GroupHandle groupHandle2 = (GroupHandle) requestCache.remove(str4);
                                        if (groupHandle2 != null) {
                                            groupHandle2.subscription.deliver(failedNotice);
                                        }
                                    }
                                    String str5 = failedNotice.messageId;
                                    if (str5 != null) {
                                        // A waiting subscriber for the message id is resolved with
                                        // false, and none of the retry tables are consulted.
                                        Subscription subscription8 = (Subscriber) subscribers.remove(str5);
                                        if (subscription8 != null) {
                                            subscription8.deliver(Boolean.FALSE);
                                        } else if (deferredRequests.containsKey(str5)) {
                                            // Deferred requests are replayed only for
                                            // "rate_limited" or "queue_full". Any other reason
                                            // just drops the entry.
                                            if (!ObjectsUtil.areEqual(str3, "rate_limited") && !ObjectsUtil.areEqual(str3, "queue_full")) {
                                                deferredRequests.remove(str5);
                                            } else {
                                                DeferredRequest deferredRequest = (DeferredRequest) chatService.deferredRequests.remove(str5);
                                                if (deferredRequest != null) {
                                                    ReceiptKind kind = deferredRequest.kind;
                                                    List list4 = deferredRequest.recipients;
                                                    // The deferred request is removed and sent again
                                                    // through notifyReceipt with its original kind, id
                                                    // and recipients.
                                                    chatService.notifyReceipt(kind, deferredRequest.id, list4);
                                                }
                                                Subscription subscription9 = chatService.refreshJob;
                                                if (subscription9 != null) {
                                                    // Any running refresh job is closed before a new one
                                                    // is launched, so at most one job started here is
                                                    // stored in refreshJob.
                                                    subscription9.close(null);
                                                }
                                                chatService.refreshJob = ContextSwitch.launch(chatService.scope, null, null, new ControlSyncCoroutine(5.0, chatService, null), 3);
                                            }
                                        } else {
                                            RetryRecord retryRecord2 = (RetryRecord) retryRecords.remove(str5);
                                            if (retryRecord2 != null) {
                                                Function1 suspendFunction12 = retryRecord2.callback;
                                                boolean z;
                                                // Only "rate_limited" and "queue_full" count as
                                                // retryable. "unknown_user" also removes the peer
                                                // from the envelope's group, when the envelope has
                                                // one, before the send is failed.
                                                switch (str3) {
                                                    case "rate_limited":
                                                    case "queue_full":
                                                        z = true;
                                                        break;
                                                    case "unknown_user":
                                                        CrdtManager crdtManager = retryRecord2.envelope.groupRef;
                                                        if (crdtManager != null) {
                                                            chatService.removeDeletedPeer(crdtManager.id, retryRecord2.peerId);
                                                        }
                                                        z = false;
                                                        break;
                                                    default:
                                                        z = false;
                                                        break;
                                                }
                                                // A non-retryable reason reports false to the
                                                // callback and ends handling. The record was already
                                                // removed, so it is not retried.
                                                if (!z) {
                                                    if (suspendFunction12 != null) {
                                                        suspendFunction12.invoke(Boolean.FALSE);
                                                    }
                                                    break handled;
                                                }
                                                // attempts is incremented before the comparison.
                                                // With maxAttempts 3, the first two failures requeue
                                                // the record (attempts 1 and 2), and the third
                                                // reaches 3, which is not below 3, so it reports
                                                // false.
                                                if (++retryRecord2.attempts < retryRecord2.maxAttempts) {
                                                    chatService.controlQueue.addLast(retryRecord2);
                                                    Subscription subscription10 = chatService.pollJob;
                                                    // A new poll job is launched only when none exists
                                                    // or the last one is no longer active, so requeued
                                                    // records share one running poller.
                                                    if (subscription10 == null || !subscription10.isActive()) {
                                                        chatService.pollJob = ContextSwitch.launch(chatService.scope, null, null, new DelayedUpdate(5000L, chatService, null), 3);
                                                    }
                                                } else if (suspendFunction12 != null) {
                                                    suspendFunction12.invoke(Boolean.FALSE);
                                                }
                                            } else {
                                                // Per-recipient part of a group send. The shared
                                                // group state is looked up by the original message
                                                // id.
                                                GroupSendRef groupSendRef2 = (GroupSendRef) pendingSends.get(str5);
                                                if (groupSendRef2 != null) {
                                                    String str6 = groupSendRef2.messageId;
                                                    String str7 = groupSendRef2.recipient;
                                                    GroupSendState groupSendState2 = (GroupSendState) groupSends.get(str6);
                                                    switch (str3) {
                                                        case "rate_limited":
                                                        case "queue_full":
                                                            // The retry key joins message id and recipient with
                                                            // ":". retryKeys.add returns false for a key already
                                                            // seen, so each recipient of a group message gets
                                                            // one resend for these reasons, and the next such
                                                            // failure marks it failed.
                                                            String retryKey = str6 + ":" + str7;
                                                            if (groupSendState2 != null && chatService.retryKeys.add(retryKey)) {
                                                                ContextSwitch.launch(chatScope, null, null, new TaskCoroutine(chatService, groupSendRef2, null, (byte) 2), 3);
                                                                // A launched resend leaves the group send open, so
                                                                // finishSend is skipped for now.
                                                                break handled;
                                                            }
                                                            if (groupSendState2 != null) {
                                                                groupSendState2.markFailed(str7);
                                                            }
                                                            break;
                                                        case "unknown_user":
                                                            // A deleted peer is removed from the group and
                                                            // dropped from both pending and failed recipients,
                                                            // so it no longer counts against the send's outcome.
                                                            chatService.removeDeletedPeer(groupSendRef2.groupId, str7);
                                                            if (groupSendState2 != null) {
                                                                groupSendState2.pendingRecipients.remove(str7);
                                                                groupSendState2.failedRecipients.remove(str7);
                                                            }
                                                            break;
                                                        default:
                                                            if (groupSendState2 != null) {
                                                                groupSendState2.markFailed(str7);
                                                            }
                                                            break;
                                                    }
                                                    if (groupSendState2 != null) {
                                                        // Every path that does not launch a resend ends by
                                                        // letting finishSend re-evaluate the group send.
                                                        chatService.finishSend(groupSendState2);
                                                    }
                                                } else {
                                                    // Find the channel holding the failed message.
                                                    Iterator it3 = ((Map) messagesByChannel.getValue()).entrySet().iterator();
                                                    Pair pair;
                                                    while (true) {
                                                        if (!it3.hasNext()) {
                                                            pair = null;
                                                            break;
                                                        }
                                                        Map.Entry entry = (Map.Entry) it3.next();
                                                        String key = (String) entry.getKey();
                                                        Iterator it4 = ((List) entry.getValue()).iterator();
                                                        Object obj3;
                                                        while (true) {
                                                            if (!it4.hasNext()) {
                                                                obj3 = null;
                                                                break;
                                                            }
                                                            obj3 = it4.next();
                                                            if (ObjectsUtil.areEqual(((TimedEntry) obj3).messageId, str5)) {
                                                                break;
                                                            }
                                                        }
                                                        TimedEntry timedEntry = (TimedEntry) obj3;
                                                        if (timedEntry != null) {
                                                            pair = new Pair<>(key, timedEntry);
                                                            break;
                                                        }
                                                    }
                                                    // A rate-limited outgoing text message is resent
                                                    // once. rateLimitedIds keeps the id afterwards, so a
                                                    // second rate-limit failure for the same id falls to
                                                    // failChannel in the last branch.
                                                    if (ObjectsUtil.areEqual(str3, "rate_limited") && !rateLimitedIds.contains(str5) && pair != null && ((TimedEntry) pair.getSecond()).kind == MessageKind.TEXT && ((TimedEntry) pair.getSecond()).direction == MessageDirection.OUTGOING) {
                                                        rateLimitedIds.add(str5);
                                                        String channelId = (String) pair.getFirst();
                                                        ContextSwitch.launch(chatScope, null, null, new ResendCoroutine(chatService, str5, channelId, null, (byte) 15), 3);
                                                    } else if (ObjectsUtil.areEqual(str3, "unknown_user") && pair != null) {
                                                        chatService.failChannel(str5);
                                                        String str8 = (String) pair.getFirst();
                                                        // The deleted-account system message is added once
                                                        // per channel id. notifiedPeers.add returns false
                                                        // for a channel already announced, and failChannel
                                                        // still runs every time.
                                                        if (chatService.notifiedPeers.add(str8)) {
                                                            Iterator it5 = ((Iterable) chatService.channels.getValue()).iterator();
                                                            Object obj4;
                                                            while (true) {
                                                                if (!it5.hasNext()) {
                                                                    obj4 = null;
                                                                    break;
                                                                }
                                                                obj4 = it5.next();
                                                                if (ObjectsUtil.areEqual(((MessageRecord) obj4).id, str8)) {
                                                                    break;
                                                                }
                                                            }
                                                            MessageRecord messageRecord = (MessageRecord) obj4;
                                                            String str;
                                                            // The contact's display name is looked up in the
                                                            // channel list. If the record or its name is
                                                            // missing, the text uses "this contact".
                                                            if (messageRecord == null || (str = messageRecord.displayName) == null) {
                                                                str = "this contact";
                                                            }
                                                            chatService.appendMessage(chatService.newSystemMessage("\u26a0 <" + str + "> deleted their account \u2014 messages can no longer be delivered."), str8);
                                                        }
                                                    } else {
                                                        chatService.failChannel(str5);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (lazyHolder instanceof PyroNotice) {
                                    PyroNotice pyroNotice = (PyroNotice) lazyHolder;
                                    Instant instant = (Instant) chatService.clock.get();
                                    // The factory may reject the notice by returning null, in
                                    // which case it is ignored.
                                    DatedRecord datedRecordCreate = PyroRecordFactory.create(pyroNotice.sender, pyroNotice.messageId, pyroNotice.groupId, pyroNotice.payload, pyroNotice.flags, instant);
                                    if (datedRecordCreate != null) {
                                        String str9 = datedRecordCreate.id;
                                        List list5 = (List) datedRecords.getValue();
                                        // Records whether a record with the same id was already
                                        // present. The RX event below fires only for new ids.
                                        boolean z4 = false;
                                        if (!list5.isEmpty()) {
                                            for (Object obj2Record : list5) {
                                                if (ObjectsUtil.areEqual(((DatedRecord) obj2Record).id, str9)) {
                                                    z4 = true;
                                                    break;
                                                }
                                            }
                                        }
                                        // Any existing record with the same id is replaced, not
                                        // duplicated. The new list is the others plus the new
                                        // record, sorted by the comparator before being stored.
                                        ArrayList arrayList = new ArrayList();
                                        for (Object obj2Record : list5) {
                                            if (!ObjectsUtil.areEqual(((DatedRecord) obj2Record).id, str9)) {
                                                arrayList.add(obj2Record);
                                            }
                                        }
                                        chatService.setNotices(CollectionUtils2.sortedWith(CollectionUtils2.plus(arrayList, datedRecordCreate), new SortComparator((byte) 10)));
                                        if (!z4) {
                                            chatService.fireEvent(EventKind.RX);
                                        }
                                    }
                                } else if (lazyHolder instanceof NoticeGone) {
                                    String str10 = ((NoticeGone) lazyHolder).id;
                                    List list6 = (List) datedRecords.getValue();
                                    // setNotices is called only when the id is actually present,
                                    // so removing an unknown id causes no update.
                                    if (!list6.isEmpty()) {
                                        boolean present = false;
                                        for (Object obj3Record : list6) {
                                            if (ObjectsUtil.areEqual(((DatedRecord) obj3Record).id, str10)) {
                                                present = true;
                                                break;
                                            }
                                        }
                                        if (present) {
                                            ArrayList arrayList2 = new ArrayList();
                                            for (Object obj3Record : list6) {
                                                if (!ObjectsUtil.areEqual(((DatedRecord) obj3Record).id, str10)) {
                                                    arrayList2.add(obj3Record);
                                                }
                                            }
                                            chatService.setNotices(arrayList2);
                                        }
                                    }
                                } else if (lazyHolder instanceof VersionsNotice) {
                                    // Both platform entries go into one map, and only non-null
                                    // entries are parsed.
                                    Pair[] pairs = new Pair[2];
                                    VersionsNotice versionsNotice = (VersionsNotice) lazyHolder;
                                    CacheMapHolder availableUpdate = chatService.availableUpdate;
                                    InvalidVersions invalid = InvalidVersions.INSTANCE;
                                    byte versionCode = chatService.versionCode;
                                    pairs[0] = new Pair<>("ios", versionsNotice.ios);
                                    pairs[1] = new Pair<>("android", versionsNotice.android);
                                    Map versions = MapUtils.mapOf(pairs);
                                    HashMap parsed = new HashMap<>();
                                    Iterator it6 = versions.entrySet().iterator();
                                    Object result;
                                    while (true) {
                                        // After all entries parse, the android version is the
                                        // latest. It is offered as an update only if its code is
                                        // above this build's versionCode. For code 42 with
                                        // versionCode 40 the update is set; for code 40 it is
                                        // null.
                                        if (!it6.hasNext()) {
                                            AppVersion android = (AppVersion) parsed.get("android");
                                            AppVersion update = android != null && android.code > versionCode ? android : null;
                                            result = new VersionsResult(android, update);
                                            break;
                                        }
                                        Map.Entry entry = (Map.Entry) it6.next();
                                        String key = (String) entry.getKey();
                                        VersionInfo value = (VersionInfo) entry.getValue();
                                        if (value == null) {
                                            continue;
                                        }
                                        AppVersion appVersion = VersionParser.parse(value.code, value.name, value.url);
                                        // A single unparseable entry, for either platform,
                                        // discards the whole notice. Nothing is stored and the
                                        // available update is left unchanged.
                                        if (appVersion == null) {
                                            result = invalid;
                                            break;
                                        }
                                        parsed.put(key, appVersion);
                                    }
                                    if (!result.equals(invalid)) {
                                        if (!(result instanceof VersionsResult)) {
                                            Unreachable.fail();
                                            return null;
                                        }
                                        PreferenceStore prefs = chatService.prefs;
                                        VersionsResult versionsResult = (VersionsResult) result;
                                        AppVersion update = versionsResult.update;
                                        AppVersion latest = versionsResult.latest;
                                        String json;
                                        // Only the latest android version is saved, as JSON under
                                        // "pyro.versions". With no android entry the key is
                                        // removed instead.
                                        if (latest != null) {
                                            Serializer serializer = (Serializer) StoredVersion.Companion.serializer();
                                            json = JsonFormats.json.encode(serializer, new StoredVersion(latest.code, latest.name, latest.url));
                                        } else {
                                            json = null;
                                        }
                                        SharedPreferences.Editor editor = prefs.sharedPreferences.edit();
                                        if (json == null) {
                                            editor.remove("pyro.versions");
                                        } else {
                                            editor.putString("pyro.versions", json);
                                        }
                                        // apply writes the preferences asynchronously. The
                                        // in-memory availableUpdate is changed only when the value
                                        // differs, so equal updates do not notify observers.
                                        editor.apply();
                                        if (!ObjectsUtil.areEqual(availableUpdate.getValue(), update)) {
                                            availableUpdate.update(update);
                                        }
                                    }
                                }
                            } else if (serviceEvent instanceof ChunkEvent) {
                                byte[] bArr = ((ChunkEvent) serviceEvent).data;
                                // Header: 16-byte transfer UUID, 4-byte unsigned chunk index, then the chunk.
                                if (bArr.length > 24) {
                                    ByteBuffer byteBufferWrap = ByteBuffer.wrap(bArr, 0, 16);
                                    long mostSigBits = byteBufferWrap.getLong();
                                    long leastSigBits = byteBufferWrap.getLong();
                                    // The two big-endian longs form a UUID. Its lowercase text is
                                    // the transfer id used as the key in every table below.
                                    String lowerCase = new UUID(mostSigBits, leastSigBits).toString().toLowerCase(Locale.ROOT);
                                    // Masking keeps the index unsigned: bytes FF FF FF FF read as
                                    // -1 by getInt become 4294967295.
                                    long unsignedInt = ByteBuffer.wrap(bArr, 16, 4).getInt() & 0xffffffffL;
                                    ExpiringRecord expiringRecord = (ExpiringRecord) chatService.incomingChunks.get(lowerCase);
                                    // Chunks for transfers that were not announced in
                                    // incomingChunks are dropped without an ack.
                                    if (expiringRecord != null) {
                                        // A chunk with an index already received overwrites the
                                        // earlier bytes, and the map size does not grow.
                                        expiringRecord.chunks.put(new Long(unsignedInt), ByteArrays.copyRange(bArr, 24, bArr.length));
                                        GroupMeta groupMeta = (GroupMeta) ((Map) chatService.groupMetaHolder.getValue()).get(lowerCase);
                                        if (groupMeta != null) {
                                            CacheMapHolder cacheMapHolder = chatService.groupMetaHolder;
                                            Map value = (Map) cacheMapHolder.getValue();
                                            int size = expiringRecord.chunks.size();
                                            String str11 = groupMeta.peerId;
                                            String str12 = groupMeta.name;
                                            int i2 = groupMeta.epoch;
                                            // The group metadata copy keeps peer, name and epoch
                                            // and replaces the count with the number of chunks
                                            // received so far, to report progress.
                                            cacheMapHolder.setValue(null, MapUtils.plus(value, new Pair<>(lowerCase, new GroupMeta(str11, str12, size, i2))));
                                        }
                                        // Completion is judged by count alone. Removing the record
                                        // here means later chunks for this id are dropped.
                                        if (expiringRecord.chunks.size() == expiringRecord.chunkCount) {
                                            ExpiringRecord recordExpiringRecord = (ExpiringRecord) chatService.incomingChunks.remove(lowerCase);
                                            if (recordExpiringRecord != null) {
                                                assemble: {
                                                    // The buffer is pre-sized to the declared total,
                                                    // clamped at 0 so a negative total cannot break the
                                                    // constructor.
                                                    int iMax = Math.max(recordExpiringRecord.totalLength, 0);
                                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(iMax);
                                                    int i4 = recordExpiringRecord.chunkCount;
                                                    // Chunks are joined in order 0 to chunkCount - 1. If
                                                    // the count was reached through an index at or
                                                    // beyond chunkCount, some index in range is missing
                                                    // and the transfer is abandoned.
                                                    for (int i3 = 0; i3 < i4; i3++) {
                                                        byte[] bArr2 = (byte[]) recordExpiringRecord.chunks.get(new Long(i3));
                                                        // An abandoned transfer still clears the typing
                                                        // indicator and acknowledges the transfer id, so the
                                                        // sender does not resend it. It also raises
                                                        // "decrypt_failed".
                                                        if (bArr2 == null) {
                                                            chatService.clearTyping(lowerCase);
                                                            chatService.sendAck(lowerCase);
                                                            chatService.errorFlow.setValue(null, "decrypt_failed");
                                                            break assemble;
                                                        }
                                                        byteArrayOutputStream.write(bArr2);
                                                    }
                                                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                                                    // The joined size must equal the declared total
                                                    // exactly. Otherwise the data is treated like a
                                                    // failed decryption.
                                                    if (byteArray.length != recordExpiringRecord.totalLength) {
                                                        chatService.clearTyping(lowerCase);
                                                        chatService.sendAck(lowerCase);
                                                        chatService.errorFlow.setValue(null, "decrypt_failed");
                                                        break assemble;
                                                    }
                                                    byte[] bArrDecrypt;
                                                    try {
                                                        bArrDecrypt = SignalCipherUtils.decrypt(chatService.cryptoSession, byteArray, recordExpiringRecord.peerId);
                                                    } catch (CancellationException e2) {
                                                        throw e2;
                                                    } catch (Exception e) {
                                                        chatService.clearTyping(lowerCase);
                                                        chatService.sendAck(lowerCase);
                                                        chatService.errorFlow.setValue(null, "decrypt_failed");
                                                        chatService.bumpHealAttempts(recordExpiringRecord.peerId);
                                                        break assemble;
                                                    }
                                                    String str13 = recordExpiringRecord.groupId;
                                                    String str14;
                                                    // The message id is the record's conversationId only
                                                    // for group transfers that have one. Otherwise the
                                                    // transfer id itself is the message id.
                                                    if (str13 == null || (str14 = recordExpiringRecord.conversationId) == null) {
                                                        str14 = lowerCase;
                                                    }
                                                    if (str13 != null) {
                                                        // A group transfer for a group that is not found
                                                        // locally is acknowledged and dropped.
                                                        if (chatService.findGroup(str13) == null) {
                                                            chatService.clearTyping(lowerCase);
                                                            chatService.sendAck(lowerCase);
                                                            break assemble;
                                                        }
                                                        List list7 = (List) ((Map) chatService.messagesByChannel.getValue()).get(str13);
                                                        if (list7 != null && !list7.isEmpty()) {
                                                            Iterator it7 = list7.iterator();
                                                            while (it7.hasNext()) {
                                                                // A group message id already stored in the group's
                                                                // channel counts as a duplicate. It is acknowledged
                                                                // but not stored again.
                                                                if (ObjectsUtil.areEqual(((TimedEntry) it7.next()).messageId, str14)) {
                                                                    chatService.clearTyping(lowerCase);
                                                                    chatService.sendAck(lowerCase);
                                                                    break assemble;
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // For direct transfers the sender's peer id and
                                                        // device id are recorded before the message is
                                                        // built.
                                                        chatService.recordPeer(recordExpiringRecord.peerId, recordExpiringRecord.deviceId);
                                                    }
                                                    String kind = recordExpiringRecord.kind;
                                                    TimedEntry timedEntry;
                                                    // The kind string chooses the entry type: "voice",
                                                    // "image", and anything else (including null) as a
                                                    // file. Each stores the decrypted bytes under a new
                                                    // random id.
                                                    if (ObjectsUtil.areEqual(kind, "voice")) {
                                                        String lowerCase4 = UUID.randomUUID().toString().toLowerCase(Locale.ROOT);
                                                        // If storeOrRollback fails, handling stops with no
                                                        // ack, no message and no typing clear.
                                                        if (!chatService.storeOrRollback(lowerCase, lowerCase4, bArrDecrypt)) {
                                                            break assemble;
                                                        }
                                                        MessageDirection messageDirection3 = MessageDirection.INCOMING;
                                                        MessageKind messageKind3 = MessageKind.VOICE;
                                                        Double dOf3 = recordExpiringRecord.durationSeconds;
                                                        // The duration is truncated toward zero before
                                                        // formatting, so 12.7 seconds passes 12, and a
                                                        // missing duration passes 0.
                                                        String strFormat = Bits.format((int) (dOf3 != null ? dOf3.doubleValue() : 0.0), "[voice ", "s]");
                                                        Instant instant4 = (Instant) chatService.clock.get();
                                                        DeliveryStatus deliveryStatus4 = DeliveryStatus.DELIVERED;
                                                        Double dOf4 = recordExpiringRecord.extra;
                                                        Double dOf5 = recordExpiringRecord.durationSeconds;
                                                        double dDoubleValue = dOf5 != null ? dOf5.doubleValue() : 0.0d;
                                                        timedEntry = new TimedEntry(str14, messageDirection3, messageKind3, strFormat, instant4, deliveryStatus4, dOf4, new Double(dDoubleValue), lowerCase4, null, null, null, null, null, false, null, null, 1046784);
                                                    } else if (ObjectsUtil.areEqual(kind, "image")) {
                                                        String lowerCase2 = UUID.randomUUID().toString().toLowerCase(Locale.ROOT);
                                                        if (!chatService.storeOrRollback(lowerCase, lowerCase2, bArrDecrypt)) {
                                                            break assemble;
                                                        }
                                                        MessageDirection messageDirection = MessageDirection.INCOMING;
                                                        MessageKind messageKind = MessageKind.IMAGE;
                                                        Instant instant2 = (Instant) chatService.clock.get();
                                                        DeliveryStatus deliveryStatus2 = DeliveryStatus.DELIVERED;
                                                        Double dOf = recordExpiringRecord.extra;
                                                        String mimeType = recordExpiringRecord.mimeType;
                                                        // A missing MIME type defaults to "image/jpeg". The
                                                        // decrypted byte count is kept as the size.
                                                        String str15 = mimeType == null ? "image/jpeg" : mimeType;
                                                        Integer numValueOf = Integer.valueOf(bArrDecrypt.length);
                                                        timedEntry = new TimedEntry(str14, messageDirection, messageKind, "[IMG]", instant2, deliveryStatus2, dOf, null, lowerCase2, null, str15, numValueOf, recordExpiringRecord.width, recordExpiringRecord.height, false, null, null, 985856);
                                                    } else {
                                                        String fileName = recordExpiringRecord.fileName;
                                                        // The file name is passed through toSafeFileName,
                                                        // and "file" is used when no name was sent. The
                                                        // cleaned name goes into both the label and the
                                                        // entry.
                                                        String safeFileName = TextUtilsKt.toSafeFileName(fileName == null ? "file" : fileName);
                                                        String lowerCase3 = UUID.randomUUID().toString().toLowerCase(Locale.ROOT);
                                                        if (!chatService.storeOrRollback(lowerCase, lowerCase3, bArrDecrypt)) {
                                                            break assemble;
                                                        }
                                                        MessageDirection messageDirection2 = MessageDirection.INCOMING;
                                                        MessageKind messageKind2 = MessageKind.FILE;
                                                        String string = "[FILE] ".concat(safeFileName);
                                                        Instant instant3 = (Instant) chatService.clock.get();
                                                        DeliveryStatus deliveryStatus3 = DeliveryStatus.DELIVERED;
                                                        Double dOf2 = recordExpiringRecord.extra;
                                                        String str16 = recordExpiringRecord.mimeType;
                                                        Integer numValueOf2 = Integer.valueOf(bArrDecrypt.length);
                                                        timedEntry = new TimedEntry(str14, messageDirection2, messageKind2, string, instant3, deliveryStatus3, dOf2, null, lowerCase3, safeFileName, str16, numValueOf2, null, null, false, null, null, 1032960);
                                                    }
                                                    // Group entries are copied with the group id and the
                                                    // sender's peer id and appended to the group. Direct
                                                    // entries go to the sender's peer id unchanged.
                                                    chatService.appendMessage(str13 != null
                                                            ? TimedEntry.copy$default(timedEntry, null, null, null, str13, recordExpiringRecord.peerId, null, 655359)
                                                            : timedEntry, str13 == null ? recordExpiringRecord.peerId : str13);
                                                    // Move cached media from the transfer id to the message id.
                                                    SizedCache mediaCache = chatService.mediaCache;
                                                    // Re-keying runs under the cache's lock, so no other
                                                    // cache user sees the entry half-moved. Nothing
                                                    // moves when the message id already equals the
                                                    // transfer id.
                                                    synchronized (mediaCache) {
                                                        if (!lowerCase.equals(str14)) {
                                                            CacheEntry cacheEntry = (CacheEntry) ((LinkedHashMap) mediaCache.entries).remove(lowerCase);
                                                            if (cacheEntry != null) {
                                                                // The entry leaves the map before it is put back
                                                                // under the message id, so its size is subtracted
                                                                // from the running total first.
                                                                mediaCache.totalSize -= cacheEntry.size();
                                                                mediaCache.put(str14, cacheEntry);
                                                            }
                                                        }
                                                    }
                                                    // Success ends like every abandoned path, clearing
                                                    // typing and acking the transfer id, and
                                                    // additionally sends a delivery receipt.
                                                    chatService.clearTyping(lowerCase);
                                                    chatService.sendAck(lowerCase);
                                                    if (str13 != null) {
                                                        // Group receipts name the message id, while direct
                                                        // receipts name the transfer id, which is also the
                                                        // message id in that case.
                                                        chatService.notifyIncoming(ReceiptKind.DELIVERED, recordExpiringRecord.peerId, str13, ListUtils.listOf(str14));
                                                    } else {
                                                        chatService.notifyReceipt(ReceiptKind.DELIVERED, recordExpiringRecord.peerId, ListUtils.listOf(lowerCase));
                                                    }
                                                    chatService.fireEvent(EventKind.RX);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (!(serviceEvent instanceof ShutdownEvent) && !(serviceEvent instanceof TimeoutEvent)) {
                                Unreachable.fail();
                                return null;
                            }
                        } else {
                            chatService.onConnected();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    // Selector 1 takes previous and current ActiveState. It acts only while the
                    // controller is active and only when isActive actually changed, so repeated
                    // equal states do nothing.
                    ActiveState previous = (ActiveState) obj;
                    ActiveState current = (ActiveState) obj2;
                    ActivationController activationController = (ActivationController) this.receiver;
                    if (activationController.active) {
                        boolean z = current.isActive();
                        if (z != previous.isActive()) {
                            if (z) {
                                Cancellable handle = null;
                                ValueRef valueRef = new ValueRef();
                                // observe runs the scope block, which may set valueRef.value. The
                                // handle is started and kept only if one was produced, so handle
                                // can stay null after activation.
                                NodeScopes.observe(activationController, new ScopeBlock(valueRef, activationController, (byte) 21));
                                Cancellable cancellableStart = (Cancellable) valueRef.value;
                                if (cancellableStart != null) {
                                    cancellableStart.start();
                                    handle = cancellableStart;
                                }
                                activationController.handle = handle;
                            } else {
                                // Deactivation stops the stored handle, if any, and clears the
                                // field, so a later activation starts from null.
                                Cancellable cancellableStop = activationController.handle;
                                if (cancellableStop != null) {
                                    cancellableStop.stop();
                                }
                                activationController.handle = null;
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    // Selector 2 is the connection controller's version of the same transition
                    // check. It also forwards the new state to an optional callback.
                    ActiveState previous = (ActiveState) obj;
                    ActiveState current = (ActiveState) obj2;
                    ConnectionController connectionController = (ConnectionController) this.receiver;
                    if (connectionController.active) {
                        boolean z = current.isActive();
                        if (z != previous.isActive()) {
                            Function1 suspendFunction1 = connectionController.callback;
                            if (suspendFunction1 != null) {
                                suspendFunction1.invoke(z);
                            }
                            if (z) {
                                // UNDISPATCHED starts the connect job in the caller's thread right
                                // away, until its first suspension, before the observer handle is
                                // set up.
                                ContextSwitch.launch(connectionController.scope(), null, CoroutineStart.UNDISPATCHED, new ConnectJob(connectionController, null, (byte) 7), 1);
                                ValueRef valueRef = new ValueRef();
                                NodeScopes.observe(connectionController, new ScopeBlock(valueRef, connectionController, (byte) 23));
                                Cancellable cancellableStart = (Cancellable) valueRef.value;
                                if (cancellableStart != null) {
                                    cancellableStart.start();
                                }
                                connectionController.connectHandle = cancellableStart;
                                Connection connection = connectionController.connection;
                                // After activation, reconnect runs only if a connection exists and
                                // reports itself active. Deactivation always calls reconnect.
                                if (connection != null && connection.state().active) {
                                    connectionController.reconnect();
                                }
                            } else {
                                Cancellable cancellableS = connectionController.connectHandle;
                                if (cancellableS != null) {
                                    cancellableS.stop();
                                }
                                connectionController.connectHandle = null;
                                connectionController.reconnect();
                            }
                            // Pending work is cancelled on every transition, in either direction,
                            // before the dispatcher registration is updated.
                            SignalCipherUtils.cancelPending(connectionController);
                            Dispatcher dispatcher = connectionController.dispatcher;
                            if (dispatcher != null) {
                                Registration registration = connectionController.registration;
                                // Becoming active unbinds any old registration first, then binds a
                                // fresh one. Becoming inactive only unbinds, so at most one
                                // registration is bound at a time.
                                if (z) {
                                    if (registration != null) {
                                        connectionController.bind(dispatcher, new Unregister(registration));
                                        connectionController.registration = null;
                                    }
                                    Registration registration2 = new Registration();
                                    connectionController.bind(dispatcher, registration2);
                                    connectionController.registration = registration2;
                                } else if (registration != null) {
                                    connectionController.bind(dispatcher, new Unregister(registration));
                                    connectionController.registration = null;
                                }
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 3:
                    // Selector 3 may return COROUTINE_SUSPENDED, which is passed back unchanged so
                    // the caller's continuation handling stays intact.
                    return drainPendingActions(obj, obj2);
                default: {
                    // Every other selector checks one index of the source. The second argument is
                    // any Number, truncated by intValue.
                    IndexedSource indexedSource = (IndexedSource) obj;
                    int intValue = ((Number) obj2).intValue();
                    IndexCheck indexCheck = (IndexCheck) this.receiver;
                    boolean z;
                    // isMissing is checked first, and short-circuiting means get is never called
                    // for a missing index. The result is stored in indexCheck.matched and also
                    // returned as a boxed Boolean.
                    if (!indexedSource.isMissing(intValue) && indexedSource.get(intValue).isValid()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    indexCheck.matched = z;
                    return z;
                }
            }
        } catch (Throwable undeclared) {
            // Catches every throwable, checked ones included, and rethrows the same object. The
            // throw keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions raised by Kotlin callees without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at runtime, so no check happens and the original
        // throwable, of any type, leaves without wrapping.
        throw (T) thrown;
    }
}
