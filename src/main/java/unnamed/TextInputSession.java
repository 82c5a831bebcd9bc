/*
 * Connects a text field's state to the platform input method. onDraw and onBegin start a session
 * coroutine on the attached TextInputNode. onMove pushes new editor state into the
 * InputSessionController and its live connections, then reports selection changes or restarts
 * input. onLayoutChanged feeds cursor-anchor data to the controller's monitor, while onEnd and
 * onCancel hide or show the keyboard. channel holds the running session task and job a lazily
 * created event stream; onReset cancels the first and resets the replay of the second. inputState
 * must be set before a session can start, and clearInputState drops it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class TextInputSession implements TextLayoutRenderer {
    /**
     * Null until a node is attached; methods that need the node do nothing while it is null.
     */
    public TextInputNode inputState;
    public ActiveTask channel;
    public InputSessionController modifierNode;
    public EventStream job;

    @Override
    public final void onBegin() {
        startSession(null);
    }

    @Override
    public final void onMove(Entry perspective, Entry confidence) {
        InputSessionController shaderSequence = this.modifierNode;
        if (shaderSequence != null) {
            boolean sameSelection = SelectionRange.sameRange(shaderSequence.state.selection, confidence.selection);
            int i = 0;
            // i1 is 1 when the selection or the composition differs between the controller's
            // previous state and the new entry, and 0 when both match.
            int i1 = sameSelection && ObjectsUtil.areEqual(shaderSequence.state.composition, confidence.composition) ? 0 : 1;
            // The new state is stored on the controller and copied into every connection still
            // reachable; cleared weak references are skipped.
            shaderSequence.state = confidence;
            int size = shaderSequence.connections.size();
            for (int i2 = 0; i2 < size; i2++) {
                InputConnectionProxy connection = (InputConnectionProxy) ((WeakReference) shaderSequence.connections.get(i2)).get();
                if (connection != null) {
                    connection.state = confidence;
                }
            }
            CursorInfoMonitor monitor = shaderSequence.cursorMonitor;
            // Cached layout data is cleared under the monitor lock because it described the
            // previous state; onLayoutChanged fills it again.
            synchronized (monitor.lock) {
                monitor.value = null;
                monitor.offsetMapping = null;
                monitor.layoutResult = null;
                monitor.innerBounds = null;
                monitor.outerBounds = null;
            }
            boolean unchanged = ObjectsUtil.areEqual(perspective, confidence);
            int i2 = -1;
            // If the two entries are equal, only a changed selection or composition is reported,
            // through one updateSelection call. The composition bounds are -1 when there is no
            // composition. Equal entries with nothing changed produce no call.
            if (unchanged) {
                if (i1 != 0) {
                    InputMethodBridge bridge = shaderSequence.inputMethod;
                    int f = SelectionRange.min(confidence.selection);
                    int e = SelectionRange.max(confidence.selection);
                    SelectionRange composition = shaderSequence.state.composition;
                    int i3 = composition != null ? SelectionRange.min(composition.packed) : -1;
                    SelectionRange composition2 = shaderSequence.state.composition;
                    int i4 = composition2 != null ? SelectionRange.max(composition2.packed) : i2;
                    bridge.manager().updateSelection((View) bridge.view, f, e, i3, i4);
                    return;
                }
            } else {
                // Input is restarted when the text differs, or when the selection is unchanged but
                // the composition differs. A null perspective skips the restart and goes to the
                // per-connection updates.
                if (perspective != null && (!ObjectsUtil.areEqual(perspective.text.value, confidence.text.value)
                        || SelectionRange.sameRange(perspective.selection, confidence.selection)
                        && !ObjectsUtil.areEqual(perspective.composition, confidence.composition))) {
                    InputMethodBridge bridge = shaderSequence.inputMethod;
                    bridge.manager().restartInput((View) bridge.view);
                    return;
                }
                // Each live, active connection gets the current state, an extracted-text update if
                // it monitors extracted text, and its own updateSelection call. Inactive
                // connections get no further calls.
                int size1 = shaderSequence.connections.size();
                for (; i < size1; i++) {
                    InputConnectionProxy connection = (InputConnectionProxy) ((WeakReference) shaderSequence.connections.get(i)).get();
                    if (connection != null) {
                        Entry current = shaderSequence.state;
                        InputMethodBridge bridge = shaderSequence.inputMethod;
                        if (connection.active) {
                            connection.state = current;
                            if (connection.extractedTextMonitor) {
                                int token = connection.extractedTextToken;
                                ExtractedText text = ExtractedTexts.from(current);
                                bridge.manager().updateExtractedText((View) bridge.view, token, text);
                            }
                            SelectionRange composition = current.composition;
                            long selection = current.selection;
                            int i3 = composition != null ? SelectionRange.min(composition.packed) : -1;
                            SelectionRange composition2 = current.composition;
                            int i4 = composition2 != null ? SelectionRange.max(composition2.packed) : -1;
                            int f = SelectionRange.min(selection);
                            int e = SelectionRange.max(selection);
                            bridge.manager().updateSelection((View) bridge.view, f, e, i3, i4);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onEnd() {
        TextInputNode node = this.inputState;
        if (node != null) {
            // The keyboard is hidden through the controller found in the node's locals; with no
            // node or no controller nothing happens.
            KeyboardController controller = (KeyboardController) NodeLocals.current(node, LocalKeys.KEYBOARD_CONTROLLER);
            if (controller != null) {
                ((DefaultKeyboardController) controller).hide();
            }
        }
    }

    @Override
    public final void onLayoutChanged(Entry value, OffsetMapper offsetMapper, TextLayoutInfo layoutResult,
            PositionTransform transform, RectBounds innerBounds, RectBounds outerBounds) {
        InputSessionController controller = this.modifierNode;
        if (controller != null) {
            CursorInfoMonitor monitor = controller.cursorMonitor;
            synchronized (monitor.lock) {
                monitor.value = value;
                monitor.offsetMapping = offsetMapper;
                monitor.layoutResult = layoutResult;
                monitor.innerBounds = innerBounds;
                monitor.outerBounds = outerBounds;
                // The stored values are published straight away only while monitoring is enabled
                // or an update is pending; otherwise they are just kept.
                if (monitor.monitorEnabled || monitor.updatePending) {
                    monitor.publish();
                }
            }
        }
    }

    @Override
    public final void onCancel() {
        TextInputNode node = this.inputState;
        if (node != null) {
            // Mirror of onEnd: the keyboard is shown instead of hidden.
            KeyboardController controller = (KeyboardController) NodeLocals.current(node, LocalKeys.KEYBOARD_CONTROLLER);
            if (controller != null) {
                ((DefaultKeyboardController) controller).show();
            }
        }
    }

    @Override
    public final void onReset() {
        // Cancels and forgets the running session task, then gets or creates the event stream and
        // resets its replay. With the feature disabled there is no stream, so only the cancel
        // happens.
        Subscription task = this.channel;
        if (task != null) {
            task.cancel(null);
        }
        this.channel = null;
        PendingAction pending = getOrCreateChannel();
        if (pending != null) {
            ((EventStream) pending).resetReplay();
        }
    }

    @Override
    public final void onBounds(RectBounds bounds) {
        InputSessionController controller = this.modifierNode;
        if (controller != null) {
            // Each edge is rounded to a whole pixel. The rectangle is requested on screen right
            // away only while no input connection exists.
            controller.focusedRect = new Rect(MathUtil.round(bounds.left), MathUtil.round(bounds.top),
                    MathUtil.round(bounds.right), MathUtil.round(bounds.bottom));
            if (controller.connections.isEmpty()) {
                Rect rect = controller.focusedRect;
                if (rect != null) {
                    controller.view.requestRectangleOnScreen(new Rect(rect));
                }
            }
        }
    }

    @Override
    public final void onDraw(Entry value, ImeSettings options, Completion header, ActionHandler footer) {
        // Works like onBegin but passes a starter that carries the value, the options and the two
        // callbacks into the session job.
        startSession(new SessionStarter(value, this, options, header, footer, (byte) 0));
    }

    /**
     * The stream is created once and cached in job. While InputFeatures.enabled is false nothing
     * is cached and null is returned, so callers must check for null.
     */
    public final PendingAction getOrCreateChannel() {
        EventStream stream = this.job;
        if (stream != null) {
            return stream;
        }
        if (!InputFeatures.enabled) {
            return null;
        }
        return this.job = FlowFactory.create(0, 2, OverflowStrategy.DROP_LATEST);
    }

    /**
     * Does nothing without a node. For an attached node it launches the session job undispatched
     * in the node's scope, so the job runs in the caller's frame until its first suspension.
     * channel is set to the task, or to null when the node is detached.
     */
    public final void startSession(SessionStarter starter) {
        BaseMeasurer node = this.inputState;
        if (node == null) {
            return;
        }
        ActiveTask task = null;
        SessionJob sessionJob = new SessionJob(starter, this, node, null, (byte) 0);
        if (node.attached) {
            CoroutineScope scope = node.scope();
            SuspendBlock block = new SuspendBlock(node, sessionJob, null, (byte) 26);
            task = ContextSwitch.launch(scope, null, CoroutineStart.UNDISPATCHED, block, 1);
        }
        channel = task;
    }

    /**
     * A mismatch between the given node and the current one is reported through StateChecks before
     * inputState is set to null.
     */
    public final void clearInputState(TextInputNode node) {
        TextInputNode current = this.inputState;
        if (current != node) {
            StateChecks.report("Expected textInputModifierNode to be " + node + " but was " + current);
        }
        this.inputState = null;
    }
}
