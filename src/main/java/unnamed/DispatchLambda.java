/*
 * Routes one Function1 call to one of 23 unrelated behaviours, chosen by a byte tag fixed at
 * construction. Each branch casts the two captured objects and the call argument to its own types,
 * then does its work: filtering touch events, closing timed event records, launching coroutines,
 * shutting down a scope, turning drag deltas into scroll offsets, parsing link codes, binding
 * tracks, notifying subscribers, copying a blob, resolving bindings, closing resources, building
 * highlight painters, combining transition parts, and attaching to a lifecycle. Branches share no
 * state with each other; any state they touch belongs to the captured objects.
 */
package unnamed;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * One class serves many call sites: the tag picks a branch, and that branch casts first, second
 * and the argument to fixed types. The objects passed to the constructor must therefore match the
 * branch the tag selects, or invoke throws ClassCastException.
 */
public final class DispatchLambda implements Function1 {
    /**
     * Values 0 through 21 select their own case, and every other value falls through to the
     * default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The tag comes last, so callers pass the two captures in the order the chosen branch reads
     * them.
     */
    public DispatchLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // The layout pass itself is not kept; only the range and the modifier are captured.
    public DispatchLambda(LayoutPass layoutPass, Range range, KeyDispatchModifier dispatchModifier) {
        // Tag 14 makes invoke read first as the Range and second as the KeyDispatchModifier.
        this.kind = 14;
        this.first = range;
        this.second = dispatchModifier;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ProviderWrapper wrapper = (ProviderWrapper) this.first;
                DispatcherProvider dispatcherProvider = (DispatcherProvider) this.second;
                MotionEvent motionEvent = (MotionEvent) obj;
                int actionMasked = motionEvent.getActionMasked();
                // A masked action of 0 is ACTION_DOWN, so the filter's verdict is stored only at
                // the start of a gesture. Later events still go through the filter, but its answer
                // is dropped, so the decision made on down holds for the whole gesture.
                if (actionMasked == 0) {
                    wrapper.state = ((Boolean) ((TouchFilter) dispatcherProvider.getFilter()).invoke(motionEvent)).booleanValue() ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    ((TouchFilter) dispatcherProvider.getFilter()).invoke(motionEvent);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                EventList events = (EventList) this.first;
                Function1 onEvent = (Function1) this.second;
                EventSource source = (EventSource) obj;
                // The new record carries the source and the current nanoTime, with no stop event
                // yet.
                TimedEvent timedEvent = new TimedEvent(source, System.nanoTime(), null, 0L, 12);
                Object type = CollectionUtils2.last(events);
                // If the list already ends in a TimedEvent, the new record replaces it in place
                // instead of being emitted. Only when the tail is some other entry is the record
                // passed on to onEvent.
                if (type instanceof TimedEvent) {
                    events.set(events.size() - 1, timedEvent);
                } else {
                    onEvent.invoke(timedEvent);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                LazyProvider beforeStop = (LazyProvider) this.first;
                EventList pendingEvents = (EventList) this.second;
                StopEvent stopEvent = (StopEvent) obj;
                // The provider is queried before the list is read, so any side effect of get()
                // happens first.
                beforeStop.get();
                Object lastEvent = CollectionUtils2.last(pendingEvents);
                TimedEvent lastTimed = lastEvent instanceof TimedEvent ? (TimedEvent) lastEvent : null;
                // A stop only closes a trailing TimedEvent, and any other tail leaves the list
                // unchanged. For example, [A, T(src, t0)] becomes [A, T(src, t0, stop, now)] at
                // the same index.
                if (lastTimed != null) {
                    int lastIndex = pendingEvents.size() - 1;
                    long stopTime = System.nanoTime();
                    pendingEvents.set(lastIndex, new TimedEvent(lastTimed.source, lastTimed.startTime, stopEvent, stopTime));
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                RealBackend backend = (RealBackend) this.first;
                ChatService chatService = (ChatService) this.second;
                String data = (String) obj;
                // The coroutine is launched in the backend's scope and not awaited, so this call
                // returns before the work runs.
                ContextSwitch.launch(backend.scope, null, null, new LinkCoroutine(chatService, data, null, (byte) 3), 3);
                return UnitValue.INSTANCE;
            }
            case 4: {
                EventEmitter appender = (EventEmitter) this.first;
                ResultListener resultCtx = (ResultListener) this.second;
                // The value is always appended first, and the listener, when present, hears about
                // it only after that.
                appender.append(obj);
                if (resultCtx != null) {
                    resultCtx.onResult(obj);
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                ScopeController controller = (ScopeController) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable failure = (Throwable) obj;
                // Merging the failure into the cause and publishing the ShutDown state happen
                // under one lock, so readers holding controller.lock never see one change without
                // the other.
                synchronized (controller.lock) {
                    if (cause != null && failure != null) {
                        // A CancellationException is not attached as suppressed. For example,
                        // cause IOException with failure CancellationException stores the
                        // IOException unchanged.
                        if (failure instanceof CancellationException) {
                            failure = null;
                        }
                        if (failure != null) {
                            ExceptionUtils.addSuppressed(cause, failure);
                        }
                    }
                    // The cause is stored even when null, replacing whatever failure was recorded
                    // before.
                    controller.failure = cause;
                    controller.holder.set(null, ScopeState.ShutDown);
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                ScrollConsumer scrollConsumer = (ScrollConsumer) this.first;
                ScrollConfig scrollConfig = (ScrollConfig) this.second;
                DragDelta dragDelta = (DragDelta) obj;
                // A reversed drag flips the direction by multiplying the rebuilt offset by -1.
                float sign = dragDelta.reversed ? -1.0f : 1.0f;
                long delta = dragDelta.value;
                // The raw delta is rebuilt with a 0.0f component, and orientation decides which of
                // the two copy forms is used. The result is scaled by the sign and handed to the
                // consumer.
                scrollConsumer.update(1, PackedOffset.times(sign, scrollConfig.orientation == ScrollOrientation.Horizontal ? PackedOffset.copy(delta, 0.0f, 1) : PackedOffset.copy(delta, 0.0f, 2)));
                return UnitValue.INSTANCE;
            }
            case 7: {
                RealBackend linkBackend = (RealBackend) this.first;
                MutableLiveState status = (MutableLiveState) this.second;
                String text = (String) obj;
                // A link needs at least five colon-separated parts and the exact first part.
                // "pyro-link:a:b:c:d" passes, while "pyro-link:a:b" skips the link path and
                // returns false without touching status.
                List list = StringUtils.split(text, new String[]{":"});
                Object message = null;
                boolean linked = false;
                if (list.size() >= 5 && ObjectsUtil.areEqual(list.get(0), "pyro-link")) {
                    ProviderWrapper session = linkBackend.session;
                    // The labeled block lets each error path set its message and jump past
                    // pairing. Control always reaches the status update after it.
                    attempt: {
                        if (session == null) {
                            message = "link failed: locked";
                        } else {
                            // The trimmed text is parsed against the host stored in the session's
                            // settings.
                            String trimmedLinkParam = StringUtils.trim(text).toString();
                            MirrorLink linkKey;
                            try {
                                linkKey = LinkParser.parse(trimmedLinkParam, ((EncryptedAttachmentStore) session.store).state.settings.host);
                            } catch (LinkException linkError) {
                                // A different-server error is reported to metrics with code 1
                                // before any message is chosen. It is still reported even when the
                                // contact-code check below wins.
                                boolean differentServer = linkError instanceof DifferentServerException;
                                if (differentServer) {
                                    ProgressListener progressListener = linkBackend.metrics;
                                    if (progressListener != null) {
                                        progressListener.report(1);
                                    }
                                }
                                // The contact-code check runs before the different-server check,
                                // so a contact code gets its hint even if both apply.
                                if (linkError instanceof ContactCodeException
                                        && StringExtKt.startsWith(StringUtils.trim(trimmedLinkParam).toString(), "pyro-add:", false)) {
                                    message = "that's a CONTACT code — scan it from [qr] on the home screen";
                                    break attempt;
                                }
                                if (differentServer) {
                                    message = "this code belongs to a different server — open chat.example/link and scan that page instead.";
                                    break attempt;
                                }
                                if (linkError instanceof UnreadableQrException) {
                                    message = "unreadable link QR — reload the browser page";
                                    break attempt;
                                }
                                // When the exception has no message, the exception itself is
                                // concatenated, which uses its toString.
                                Object s2 = linkError.getMessage();
                                if (s2 == null) {
                                    s2 = linkError;
                                }
                                message = "link failed: " + s2;
                                break attempt;
                            }
                            try {
                                // Code 2 is reported only after parsing succeeded, just before
                                // pairing starts.
                                ProgressListener progressListener = linkBackend.metrics;
                                if (progressListener != null) {
                                    progressListener.report(2);
                                }
                                linkBackend.logger.pair(linkKey, (ServerInfo) session.serverInfo);
                            } catch (Exception e) {
                                Object s1 = e.getMessage();
                                if (s1 == null) {
                                    s1 = e;
                                }
                                message = "link failed: " + s1;
                            }
                        }
                    }
                    // Status is set even on success, where the message is null, so an earlier
                    // error text is cleared. The return is true only in that case.
                    status.setValue(message);
                    if (message == null) {
                        linked = true;
                    }
                } else if (StringExtKt.startsWith(text, "pyro-add:", false)) {
                    status.setValue("that's a CONTACT code — scan it from [qr] on the home screen");
                }
                return Boolean.valueOf(linked);
            }
            case 8: {
                TrackKey trackKey = (TrackKey) this.first;
                TrackHolder trackHolder = (TrackHolder) this.second;
                TrackBinder trackBinder = (TrackBinder) obj;
                // The captured key is bound to the holder's current track at the moment of the
                // call.
                TrackBinder.attach(trackBinder, trackKey, trackHolder.track);
                return UnitValue.INSTANCE;
            }
            case 9: {
                List waiters = (List) this.first;
                SubscriptionGroup group = (SubscriptionGroup) this.second;
                Throwable error = (Throwable) obj;
                // A non-null error goes to every waiter as onError, and otherwise each waiter gets
                // one onNext with the unit value. Notification happens outside the group lock.
                if (error != null) {
                    Iterator it = waiters.iterator();
                    while (it.hasNext()) {
                        ((Subscriber) it.next()).onError(error);
                    }
                } else {
                    Iterator it2 = waiters.iterator();
                    while (it2.hasNext()) {
                        ((Subscriber) it2.next()).onNext(UnitValue.INSTANCE);
                    }
                }
                // Waiters leave the active set only after all of them were notified.
                synchronized (group.lock) {
                    group.active.removeAll(waiters);
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                String str = (String) this.first;
                Payload payload = (Payload) this.second;
                Blob blob = (Blob) obj;
                // A null name falls back to the blob's existing display name.
                if (str == null) {
                    str = blob.usernameDisplay;
                }
                // Both key arrays are copied with Arrays.copyOf, so the new blob does not share
                // arrays with the payload.
                return Blob.copy(blob, str, payload.usernameHash, new ByteArrayHolder(Arrays.copyOf(payload.identityKey, payload.identityKey.length)), payload.registrationId, new ByteArrayHolder(Arrays.copyOf(payload.authKey, payload.authKey.length)), null, null, null, null, null, payload.nextPreKeyId, null, null, null, null, null, null, null, null, null, null, 4193248);
            }
            case 11: {
                HashMap map = (HashMap) this.first;
                ResolveContext context = (ResolveContext) this.second;
                Resolver resolver = (Resolver) obj;
                // The binding is looked up by the resolver instance. A missing entry goes to
                // Checks.fail, and null is returned only if that call returns normally.
                Binding binding = (Binding) map.get(resolver);
                if (binding != null) {
                    return resolver.resolve(context, binding.left, binding.right);
                }
                Checks.fail("Required value was null.");
                return null;
            }
            case 12: {
                LazyProvider beforeClose = (LazyProvider) this.first;
                LazyProvider shouldClose = (LazyProvider) this.second;
                Resource resource = (Resource) obj;
                beforeClose.get();
                // A null shouldClose means always close, while a present one is asked each time
                // and can veto it.
                if (shouldClose == null || ((Boolean) shouldClose.get()).booleanValue()) {
                    resource.close();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                LayoutPass layoutPass = (LayoutPass) this.first;
                Range selection = (Range) this.second;
                DrawTarget drawTarget = (DrawTarget) obj;
                // The expected key and the measured input key are compared before drawing. A
                // measurement made for a different key leaves painter null, so nothing is drawn.
                LayoutKey expectedKey = layoutPass.key;
                ObservableValue measured = layoutPass.measured;
                Measured current = (Measured) measured.getValue();
                LayoutKey currentKey;
                LayoutInput input;
                if (current != null && (input = current.input) != null) {
                    currentKey = input.key;
                } else {
                    currentKey = null;
                }
                PathPainter painter = null;
                if (ObjectsUtil.areEqual(expectedKey, currentKey)) {
                    Measured latest = (Measured) measured.getValue();
                    if (latest != null) {
                        Scale scale = latest.scale;
                        // The captured selection is mapped into the latest measurement, and a null
                        // range leaves painter null.
                        Range range = LayoutPass.findRange(selection, latest);
                        if (range != null) {
                            int end = range.end;
                            int start = range.start;
                            painter = latest.painterFor(start, end);
                            Metric head = latest.metricAt(start);
                            // End is exclusive, so the last character is end - 1. For example,
                            // range 3..8 measures characters 3 and 7.
                            int lastChar = end - 1;
                            Metric tail = latest.metricAt(lastChar);
                            // When start and last character share a bucket, the left edge is the
                            // smaller of their left values. A range that crosses buckets starts at
                            // 0.0f.
                            float left = scale.bucket(start) == scale.bucket(lastChar) ? Math.min(tail.left, head.left) : 0.0f;
                            float top = head.top;
                            // Packs (left, top) into one long and flips both sign bits, giving (-left, -top).
                            painter.setBits(((long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                        }
                    }
                }
                HighlightBrush brush = null;
                if (painter != null) {
                    brush = new HighlightBrush(painter);
                }
                // The draw target is changed only when a painter was built, otherwise its brush
                // and visibility stay as they were.
                if (brush != null) {
                    drawTarget.setBrush(brush);
                    drawTarget.setVisible(true);
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                Range anchorRange = (Range) this.first;
                FlagSource modifierFlags = ((KeyDispatchModifier) this.second).modifier;
                EffectHolder effectHolder = (EffectHolder) obj;
                // The provider is read up to four times, once per flag check, and each read may
                // return null on its own.
                NodeProvider provider = (NodeProvider) anchorRange.callback;
                FourPartKey key = provider.get();
                TransitionPart firstPart = key != null ? key.first : null;
                TransitionPart secondPart;
                FourPartKey key2;
                // Flag bits 1, 2 and 4 let in the second, third and fourth parts, and each
                // non-null earlier part is combined with the next. With flags 5 and first F,
                // fourth D, the result is F.combine(null).combine(null).combine(D).
                if ((1 & modifierFlags.getFlags()) != 0 && (key2 = provider.get()) != null) {
                    secondPart = key2.second;
                } else {
                    secondPart = null;
                }
                if (firstPart != null) {
                    secondPart = firstPart.combine(secondPart);
                }
                TransitionPart thirdPart;
                FourPartKey key3;
                if ((modifierFlags.getFlags() & 2) != 0 && (key3 = provider.get()) != null) {
                    thirdPart = key3.third;
                } else {
                    thirdPart = null;
                }
                if (secondPart != null) {
                    thirdPart = secondPart.combine(thirdPart);
                }
                TransitionPart fourthPart = null;
                if ((modifierFlags.getFlags() & 4) != 0) {
                    FourPartKey key4 = provider.get();
                    if (key4 != null) {
                        fourthPart = key4.fourth;
                    }
                }
                Object combined = thirdPart != null ? thirdPart.combine(fourthPart) : fourthPart;
                PendingResult pendingResult = new PendingResult();
                // Each call creates a new PendingResult and replaces any effect the holder had
                // before.
                effectHolder.effect = effectHolder.factory.create(new Completion(pendingResult, anchorRange, combined, (byte) 0));
                return UnitValue.INSTANCE;
            }
            case 15: {
                List initialTracks = (List) this.first;
                List lazyTracks = (List) this.second;
                TrackBinder binder = (TrackBinder) obj;
                // Initial pairs carry their value directly and are applied first.
                if (initialTracks != null) {
                    int size = initialTracks.size();
                    for (int i = 0; i < size; i++) {
                        Pair pair = (Pair) initialTracks.get(i);
                        TrackBinder.apply(binder, (TrackKey) pair.getFirst(), ((Sample) pair.getSecond()).value);
                    }
                }
                if (lazyTracks != null) {
                    int size = lazyTracks.size();
                    for (int i = 0; i < size; i++) {
                        Pair pair = (Pair) lazyTracks.get(i);
                        TrackKey trackKey = (TrackKey) pair.getFirst();
                        LazyProvider sampleProvider = (LazyProvider) pair.getSecond();
                        // Lazy values are read now, and a null provider applies 0L for that key.
                        TrackBinder.apply(binder, trackKey, sampleProvider != null ? ((Sample) sampleProvider.get()).value : 0L);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                CoroutineScope scope = (CoroutineScope) this.first;
                Collector collector = (Collector) this.second;
                // With UNDISPATCHED the coroutine starts in the calling thread and runs until its
                // first suspension before launch returns.
                ContextSwitch.launch(scope, null, CoroutineStart.UNDISPATCHED, new TaskRunner(collector, null), 1);
                return new EffectDisposer((byte) 2);
            }
            case 17: {
                Collector collector = (Collector) this.first;
                Item item = (Item) this.second;
                // The item is added before the Task is returned, so it is already in the
                // collection when the caller receives the Task.
                collector.items.add(item);
                return new Task(collector, item, (byte) 4);
            }
            case 18: {
                Target target = (Target) this.first;
                InputState inputState = (InputState) this.second;
                Togglable togglable = (Togglable) obj;
                // Whether the input is combined or resolved is decided under the target's lock,
                // using the toggle state read inside it.
                synchronized (target.lock) {
                    boolean enabled = togglable.isEnabled();
                    if (enabled) {
                        target.merger.combine(inputState, togglable);
                    } else {
                        target.merger.resolve(inputState);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                Counter counter = (Counter) this.first;
                Function1 onUpdate = (Function1) this.second;
                // The pending amount is read and reset to 0.0f before the callback runs. For
                // example, pending 2.5 is delivered once as 2.5, and the next call delivers 0.0
                // unless more accumulates.
                float update = counter.pending;
                counter.pending = 0.0f;
                onUpdate.invoke(Float.valueOf(update));
                return UnitValue.INSTANCE;
            }
            case 20: {
                Tracker tracker = (Tracker) this.first;
                Subscription subscription = (Subscription) this.second;
                // Removal holds the tracker's lock, like the other tracker changes in this
                // document.
                synchronized (tracker.lock) {
                    tracker.subscriptions.remove(subscription);
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                Attacher attacher = (Attacher) this.first;
                View view = (View) this.second;
                // The view is attached before the Task holding the attacher and the view is
                // returned.
                attacher.attach(view);
                return new Task(attacher, view, (byte) 5);
            }
            default: {
                HostNode hostNode = (HostNode) this.first;
                ContentBlock content = (ContentBlock) this.second;
                Owner owner = (Owner) obj;
                // Nothing happens once the node is attached, so repeat calls after attachment are
                // no-ops.
                if (!hostNode.attached) {
                    LifecycleHandle lifecycle = owner.getLifecycle();
                    View hostView = owner.view;
                    LifecycleTracker lifecycleTracker = lifecycle.getObserver();
                    // Content is stored before the observer check, so both the deferred and the
                    // direct path see the new block.
                    hostNode.content = content;
                    if (hostNode.observer == null) {
                        // Off the view handler's looper, the attach is posted to the view instead
                        // of run here. On that looper, the observer is set and notified at once.
                        if (!ObjectsUtil.areEqual(Looper.myLooper(), hostView.getHandler().getLooper())) {
                            hostView.post(new DeferredAttach(hostNode, lifecycleTracker, (byte) 24));
                        } else {
                            hostNode.observer = lifecycleTracker;
                            lifecycleTracker.onAttach(hostNode);
                        }
                    } else if (lifecycleTracker.state.compareTo(LifecycleState.CREATED) >= 0) {
                        EventEmitter emitter = hostNode.emitter;
                        Action action = new Action(hostNode, owner, content, (byte) 14);
                        emitter.dispatch(new ContentBlock(-1723985096, true, action));
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
