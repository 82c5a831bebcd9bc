/*
 * Bundles many small deferred actions into one LazyProvider whose execute picks its behaviour from
 * a byte tag and casts the stored payload to the type that tag expects. Most tags act on the
 * payload and return UnitValue.INSTANCE: they mark layout passes dirty, close resources, install a
 * store or dispatch queued change callbacks. Other tags return a looked-up or computed value. Any
 * tag outside the handled cases treats the payload as a RemoteAction and fires its intent. Every
 * throwable raised inside execute is rethrown unchanged, checked ones included.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.dranenor.app.MainActivity;
import com.dranenor.app.DraneNorApplication;

import java.io.Closeable;
import java.util.Arrays;

import kotlin.Pair;

public final class Source implements LazyProvider {
    /**
     * Selects the branch in execute; the payload must have the type that branch casts to, or
     * execute fails with a ClassCastException.
     */
    public final byte tag;
    public final Object payload;

    /**
     * Takes the payload first and the tag second.
     */
    public Source(Object m0, byte p1) {
        this.tag = p1;
        this.payload = m0;
    }

    @Override
    public final Object execute() {
        try {
            byte p1 = this.tag;
            Object payload = this.payload;
            switch (p1) {
                case 0:
                    // Looks up the input method service through the context of the host's view.
                    Object systemService = ((View) ((ViewHost) payload).view).getContext().getSystemService("input_method");
                    return (InputMethodManager) systemService;
                case 1:
                    NodeDelegate delegate = ((UiNode) payload).delegate;
                    // Marks the main pass dirty; the lookahead pass exists only for some nodes, so
                    // it is marked only when present.
                    delegate.mainPass.dirty = true;
                    LookaheadPass lookahead = delegate.lookaheadPass;
                    if (lookahead != null) {
                        lookahead.dirty = true;
                    }
                    return UnitValue.INSTANCE;
                case 2:
                    SlotState slotState = (SlotState) payload;
                    // The emitter is released only while the slot is inactive; an active slot or a
                    // null emitter leaves nothing to do.
                    if (!((Boolean) slotState.active.getValue()).booleanValue()) {
                        EventEmitter emitter = slotState.emitter;
                        if (emitter != null) {
                            emitter.release();
                        }
                    }
                    return UnitValue.INSTANCE;
                case 3:
                    InputTarget messenger = (InputTarget) payload;
                    return new BaseInputConnection(messenger.view, false);
                case 4:
                    ValuesStore valuesStore = (ValuesStore) ((StoreHolder) payload).ref.value;
                    // A closed store is skipped. Because installed is set after install, a second
                    // entry for the same store triggers the report above.
                    if (!valuesStore.closed) {
                        if (valuesStore.installed) {
                            Errors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        valuesStore.install();
                        valuesStore.installed = true;
                    }
                    return UnitValue.INSTANCE;
                case 5:
                    PendingTask lock = (PendingTask) payload;
                    lock.callback.run();
                    return UnitValue.INSTANCE;
                case 6:
                    return ((NestedScrollHelper) payload).scope;
                case 7:
                    return ((ElementNode) payload).produce();
                case 8:
                    return ValueCell.current((ValueCell) payload);
                case 9:
                    EntryStack entries = (EntryStack) payload;
                    // Never removes the last entry: with size 3 the entry at index 2 goes, and
                    // with size 1 nothing changes.
                    if (entries.size() > 1) {
                        entries.remove(entries.size() - 1);
                    }
                    return UnitValue.INSTANCE;
                case 10:
                    DraneNorApplication application = (DraneNorApplication) payload;
                    int ignored = DraneNorApplication.NONE;
                    AppServices services = new AppServices(application);
                    return services;
                case 11:
                    EncryptedAttachmentStore attachmentStore = (EncryptedAttachmentStore) payload;
                    Object enabledValue;
                    // Reading the enabled option can throw. Any throwable is caught and wrapped in
                    // a FailureResult, which is then replaced with FALSE, so this case returns
                    // either the option's value or FALSE.
                    try {
                        enabledValue = attachmentStore.state.options.enabled;
                    } catch (Throwable e) {
                        enabledValue = new FailureResult(e);
                    }
                    Boolean falseValue = Boolean.FALSE;
                    if ((enabledValue instanceof FailureResult)) {
                        enabledValue = falseValue;
                    }
                    return (Boolean) enabledValue;
                case 12:
                    IoUtils.closeQuietly((StreamResource) payload);
                    return UnitValue.INSTANCE;
                case 13:
                    IoUtils.closeQuietly((Closeable) ((ResultHolder) payload).value);
                    return UnitValue.INSTANCE;
                case 14:
                    PendingHandler handler = ((OwnerState) payload).handler;
                    handler.flush();
                    return UnitValue.INSTANCE;
                case 15:
                    PositionDispatcher dispatcher = (PositionDispatcher) payload;
                    // Pending is cleared before dispatching, and the finally block ends the trace
                    // section even when dispatch throws.
                    dispatcher.pending = null;
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        dispatcher.dispatch();
                        return UnitValue.INSTANCE;
                    } finally {
                        Trace.endSection();
                    }
                case 16:
                    LazyCell cell = (LazyCell) payload;
                    Transformer type = cell.transformer;
                    Object raw = cell.raw;
                    // Applies the transformer to the stored raw value; an uninitialized cell goes
                    // to Checks.fail instead.
                    if (raw != null) {
                        return type.apply(cell, raw);
                    } else {
                        Checks.fail("Value should be initialized");
                        return null;
                    }
                case 17:
                    StateProvider provider = ((SaveHost) payload).provider;
                    // Returns the bundle only when a provider exists and wrote at least one entry;
                    // a missing provider or an empty bundle yields null.
                    if (provider != null) {
                        Bundle bundle = Bundles.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        provider.saveState(bundle);
                        if (!bundle.isEmpty()) {
                            return bundle;
                        }
                    }
                    return null;
                case 18:
                    return ActivityContent.build((MainActivity) payload);
                case 19:
                    LifecycleSource lifecycle = (LifecycleHost) payload;
                    // Registers, with the host's lifecycle registry, an OwnerObserver built on
                    // that same host.
                    lifecycle.registry().addObserver(new OwnerObserver(lifecycle, (byte) 0));
                    return UnitValue.INSTANCE;
                case 20:
                    EdgeNode edgeNode = (EdgeNode) payload;
                    // Looks up the edge values provided for this node under
                    // SharedDefaults2.defaultInstance and keeps both the original and a mutable
                    // copy of its four sides; a null lookup leaves both fields null.
                    EdgeValues edges = (EdgeValues) NodeLocals.current(edgeNode, SharedDefaults2.defaultInstance);
                    edgeNode.edges = edges;
                    MutableEdgeValues copy = edges == null ? null : new MutableEdgeValues(edges.start, edges.top, edges.end, edges.bottom);
                    edgeNode.mutableEdges = copy;
                    return UnitValue.INSTANCE;
                case 21:
                    byte[] bytes = (byte[]) payload;
                    // Returns a copy, so changes to the result do not reach the payload array.
                    return Arrays.copyOf(bytes, bytes.length);
                case 22:
                    return payload;
                case 23:
                    LayoutInput input = (LayoutInput) payload;
                    return Layouts.compute(input, input.config);
                case 24:
                    ShaderTextStyle style = (ShaderTextStyle) payload;
                    LazyValue lazyValue = style.color;
                    // A shader is returned only when the packed value is neither equal to this
                    // constant nor empty by PackedSize.isEmpty; otherwise the result is null.
                    if (!(((PackedSize) lazyValue.getValue()).packed == 9205357640488583168L)) {
                        if (!PackedSize.isEmpty(((PackedSize) lazyValue.getValue()).packed)) {
                            BrushCache brush = style.brush;
                            long mColor = ((PackedSize) lazyValue.getValue()).packed;
                            return brush.shader;
                        }
                    }
                    return null;
                case 25:
                    return ((ValueBox) payload).value;
                case 26:
                    ObserverRegistry bus = (ObserverRegistry) payload;
                    // Deliver queued changes until nothing is left pending.
                    do {
                        // The dispatching flag is set under the lock and reset in finally, so a
                        // nested call on the same thread skips the loop instead of running it
                        // again. The do-while repeats the whole pass while the registry still
                        // reports pending changes.
                        synchronized (bus.lock) {
                            if (!bus.dispatching) {
                                bus.dispatching = true;
                                try {
                                    SortedArray pending = bus.pending;
                                    Object[] scopes = pending.content;
                                    int scopeCount = pending.size;
                                    for (int scopeIndex = 0; scopeIndex < scopeCount; scopeIndex++) {
                                        ObservedScope scope = (ObservedScope) scopes[scopeIndex];
                                        ResultListener changed = scope.changed;
                                        ChangeCallback onChanged = scope.onChanged;
                                        Object[] elements = changed.elements;
                                        long[] metadata = changed.metadata;
                                        // Example: metadata of length 3 gives lastGroup 1; group 0
                                        // scans 8 slots and group 1 scans 7, then the loop stops.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            // Each metadata word covers 8 slots; a byte below 0x80 marks a used slot.
                                            while (true) {
                                                long slotBits = metadata[group];
                                                // Groups for which this bit test equals the constant
                                                // are skipped without visiting their slots.
                                                if ((~slotBits << 7 & slotBits & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // Evaluates to 8 while group is below lastGroup and
                                                    // to 7 when group equals lastGroup, since only then
                                                    // is ~(group - lastGroup) negative.
                                                    int groupSize = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < groupSize; slot++) {
                                                        if ((slotBits & 0xffL) < 128L) {
                                                            // Slot 2 of group 1 maps to element (1 << 3) + 2 =
                                                            // 10.
                                                            onChanged.invoke(elements[(group << 3) + slot]);
                                                        }
                                                        slotBits >>= 8;
                                                    }
                                                    if (groupSize != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Each scope's change set is emptied after its callbacks
                                        // have run, so the same changes are not delivered twice.
                                        changed.clear();
                                    }
                                } finally {
                                    bus.dispatching = false;
                                }
                            }
                        }
                    } while (bus.hasPending());
                    return UnitValue.INSTANCE;
                case 27:
                    SlotManager manager = ((StateHolder) payload).get();
                    UiNode root = manager.root;
                    int childCount = ((SortedArray) ((ChildList) root.children()).vector).size;
                    // Nothing happens while the recorded child count still matches the root's
                    // current number of children.
                    if (manager.childCount != childCount) {
                        SlotMap slots = manager.slots;
                        Object[] slotValues = slots.values;
                        long[] slotMetadata = slots.metadata;
                        int lastSlotGroup = slotMetadata.length - 2;
                        if (lastSlotGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slotBits = slotMetadata[group];
                                if ((~slotBits << 7 & slotBits & 0x8080808080808080L) != -9187201950435737472L) {
                                    int groupSize = 8 - (~(group - lastSlotGroup) >>> 31);
                                    for (int slot = 0; slot < groupSize; slot++) {
                                        // Sets forceRefresh on the state of every used slot, using
                                        // the same group scan as the change dispatch above.
                                        if ((slotBits & 0xffL) < 128L) {
                                            ((SlotState) slotValues[(group << 3) + slot]).forceRefresh = true;
                                        }
                                        slotBits >>= 8;
                                    }
                                    if (groupSize != 8) {
                                        break;
                                    }
                                }
                                if (group == lastSlotGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // Invalidates through the lookahead path when the root has a lookahead
                        // root and through the normal path otherwise, skipping either one when
                        // that path is already pending.
                        if (root.lookaheadRoot != null) {
                            if (!root.delegate.lookaheadPending) {
                                UiNode.invalidateLookahead(root, false, 7);
                            }
                        } else {
                            if (!root.isPending()) {
                                UiNode.invalidate(root, false, 7);
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                case 28:
                    ActivityState activityState = (ActivityState) payload;
                    // Clears the pending action before cancelling, clearing state and showing the
                    // notifier; unlike most cases, this one returns TRUE rather than UnitValue.
                    activityState.pendingAction = null;
                    SignalCipherUtils.cancelPending(activityState);
                    StateCleaner.clear(activityState);
                    WakeNotifier.showIfNeeded(activityState);

                    return Boolean.TRUE;
            }
            // Tags beyond 28 land here and treat the payload as a RemoteAction.
            PendingIntent actionIntent = ((RemoteAction) payload).getActionIntent();
            // From API level 34 the intent is sent through PendingIntentSender; older levels call
            // PendingIntent.send directly.
            if (Build.VERSION.SDK_INT >= 34) {
                PendingIntentSender.send(actionIntent);
            } else {
                actionIntent.send();
            }
            return UnitValue.INSTANCE;
        } catch (Throwable th) {
            // Both checked and unchecked throwables leave execute as they are, without a wrapping
            // exception.
            throw rethrow$(th);
        }
    }

    /**
     * Because T is erased, the cast is never checked, so any Throwable is thrown unwrapped while
     * the compiler treats the method as throwing nothing checked. The RuntimeException return type
     * lets callers write throw rethrow$(th).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds a tag-11 source holding the attachment store; bridge is not stored.
     */
    public Source(ScopeRef bridge, EncryptedAttachmentStore registry) {
        this.tag = 11;
        this.payload = registry;
    }
}
