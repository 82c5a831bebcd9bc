// Compose runtime stand-in (a renderer stand-in, no drawing): the one composer. It runs the content
// lambdas, keeps remembered values by position (group key and call order) so they survive
// recomposition, builds the tree of ComposeNode from createNode/useNode and the node setters, holds
// the composition locals, and recomposes the whole root on the main looper when a state value changes.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class Composer implements Composition {
    public static final Object EMPTY = EmptyMarker.EMPTY;
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;
    static final int PROVIDER_KEY = 201;

    /** The composer composing now, for the stand-ins called from Kotlin composables. */
    public static Composer current;
    private static final ArrayList<Composer> LIVE = new ArrayList<>();
    /** Counts state changes; snapshotFlow reads its block again after each one. */
    public static final MutableStateFlow<Long> STATE_VERSION = StateFlowKt.MutableStateFlow(0L);

    static final class Group {
        final int key;
        final Object data;
        final ArrayList<Object> entries = new ArrayList<>();
        ComposeNode node;

        Group(int key, Object data) {
            this.key = key;
            this.data = data;
        }
    }

    static final class Slot {
        Object value = EMPTY;
        /** The value was remembered here (not only compared by changed()): it is forgotten when the slot leaves. */
        boolean remembered;
    }

    static final class Frame {
        final Group group;
        final boolean inserting;
        final long hash;
        final boolean isNode;
        final int providers;
        int cursor;
        /** The slot last read here and not yet written (a write after nested groups only goes to it). */
        Slot pendingRead;

        Frame(Group group, boolean inserting, long hash, boolean isNode, int providers) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.isNode = isNode;
            this.providers = providers;
        }
    }

    public final ComposeNode rootNode;
    private final Group root = new Group(0, null);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<ComposeNode> nodes = new ArrayList<>();
    /** Provided composition locals, innermost last; each entry is {local, value}. */
    private final ArrayList<Object[]> provided = new ArrayList<>();
    private final Map<Object, Object> hostLocals = new HashMap<>();
    private final ArrayList<RememberObserver> toRemember = new ArrayList<>();
    private final ArrayList<RememberObserver> toForget = new ArrayList<>();
    private final ArrayList<Object> sideEffects = new ArrayList<>();
    private Slot lastSlot;
    /** Whether lastSlot was read and not yet written: an insert-time write with no read before it takes a new slot. */
    private boolean slotRead;
    private boolean pendingNode;

    public boolean inserting;
    public long compositeKeyHash;
    /** compositeKeyHash under the names some decompiled callers read. */
    public long compoundKey;
    public long compoundHash;
    public long keyHash;
    public long compositeKey;
    public int compoundKeyHash;
    /** The coroutine context of this composition's effects: a supervisor job on the main looper. */
    public CoroutineContext parentContext;
    private CompletableJob effectJob = SupervisorKt.SupervisorJob(null);
    /** Asks the host for a recomposition of the root; the host posts it to the main looper. */
    public Runnable invalidation;
    private boolean composing;
    private boolean composeAgain;
    private boolean disposed;

    public Composer() {
        this.rootNode = new ComposeNode("Root");
        this.parentContext = effectJob.plus(ComposeDispatcher.MAIN);
    }

    // ---- composition --------------------------------------------------------------------------

    /** Composes content (a composable of (composer, changed)) from the root. */
    public void compose(Object content) {
        if (disposed) {
            return;
        }
        Composer previous = current;
        current = this;
        composing = true;
        try {
            frames.clear();
            nodes.clear();
            provided.clear();
            rootNode.children.clear();
            nodes.add(rootNode);
            frames.add(new Frame(root, false, 0, false, 0));
            inserting = false;
            compositeKeyHash = 0;
            compoundKey = compoundHash = keyHash = compositeKey = 0;
            compoundKeyHash = 0;
            if (content != null) {
                ContentBlock.invokeComposable(content, this, 0);
            }
            Frame last = frames.remove(frames.size() - 1);
            trim(last);
        } finally {
            composing = false;
            current = previous;
        }
        applyChanges();
    }

    private void applyChanges() {
        ArrayList<RememberObserver> forget = new ArrayList<>(toForget);
        toForget.clear();
        for (int i = forget.size() - 1; i >= 0; i--) {
            forget.get(i).onForgotten();
        }
        ArrayList<RememberObserver> remember = new ArrayList<>(toRemember);
        toRemember.clear();
        for (RememberObserver observer : remember) {
            observer.onRemembered();
        }
        ArrayList<Object> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Object effect : effects) {
            NodeSemantics.call(effect);
        }
    }

    public boolean isComposing() {
        return composing;
    }

    /** Forgets everything remembered; the composition ends. */
    @Override
    public void dispose() {
        disposed = true;
        synchronized (LIVE) {
            LIVE.remove(this);
        }
        forgetEntries(root.entries, 0);
        root.entries.clear();
        rootNode.children.clear();
        applyChanges();
        effectJob.cancel(null);
    }

    public CoroutineContext getApplyCoroutineContext() {
        return parentContext;
    }

    public void register() {
        if (disposed) {
            // Attached again after being disposed: a fresh composition with fresh effects.
            disposed = false;
            effectJob = SupervisorKt.SupervisorJob(null);
            parentContext = effectJob.plus(ComposeDispatcher.MAIN);
        }
        synchronized (LIVE) {
            if (!LIVE.contains(this)) {
                LIVE.add(this);
            }
        }
    }

    /** A state value changed: every live composition recomposes its root on the main looper. */
    public static void stateChanged(Object state) {
        synchronized (STATE_VERSION) {
            STATE_VERSION.setValue(STATE_VERSION.getValue() + 1);
        }
        ArrayList<Composer> live;
        synchronized (LIVE) {
            live = new ArrayList<>(LIVE);
        }
        for (Composer composer : live) {
            composer.invalidate();
        }
    }

    public void invalidate() {
        if (invalidation != null) {
            invalidation.run();
        }
    }

    public static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    // ---- groups -------------------------------------------------------------------------------

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void start(int key, Object data, boolean isNode) {
        Frame parent = top();
        ArrayList<Object> entries = parent.group.entries;
        int at = parent.cursor;
        Group group = null;
        if (!parent.inserting) {
            // The group that stood here keeps its remembered values; a group with the same key
            // further on (a branch that moved) is brought here.
            for (int i = at; i < entries.size(); i++) {
                Object entry = entries.get(i);
                if (entry instanceof Group && ((Group) entry).key == key && Objects.equals(((Group) entry).data, data)) {
                    group = (Group) entry;
                    if (i != at) {
                        entries.remove(i);
                        entries.add(at, group);
                    }
                    break;
                }
            }
        }
        boolean insertingNow = parent.inserting;
        if (group == null && !parent.inserting && at < entries.size() && entries.get(at) instanceof Group) {
            // another group stands here (a branch replaced by another): it leaves, so the slots after it keep their places
            ArrayList<Object> gone = new ArrayList<>();
            gone.add(entries.remove(at));
            forgetEntries(gone, 0);
        }
        if (group == null) {
            group = new Group(key, data);
            entries.add(at, group);
            insertingNow = true;
        }
        parent.cursor = at + 1;
        long hash = Long.rotateLeft(parent.hash, 3) ^ (key * 31L + (data == null ? 0 : data.hashCode()));
        frames.add(new Frame(group, insertingNow, hash, isNode, provided.size()));
        inserting = insertingNow;
        compositeKeyHash = hash;
        compoundKey = compoundHash = keyHash = compositeKey = hash;
        compoundKeyHash = Long.hashCode(hash);
        pendingNode = isNode;
    }

    private void end() {
        Frame frame = frames.remove(frames.size() - 1);
        trim(frame);
        if (frame.isNode && !nodes.isEmpty() && nodes.get(nodes.size() - 1) == frame.group.node) {
            nodes.remove(nodes.size() - 1);
        }
        while (provided.size() > frame.providers) {
            provided.remove(provided.size() - 1);
        }
        Frame parent = top();
        inserting = parent.inserting;
        compositeKeyHash = parent.hash;
        compoundKey = compoundHash = keyHash = compositeKey = compositeKeyHash;
        compoundKeyHash = Long.hashCode(parent.hash);
    }

    /** Entries this pass did not reach are gone from the composition. */
    private void trim(Frame frame) {
        ArrayList<Object> entries = frame.group.entries;
        if (frame.cursor < entries.size()) {
            forgetEntries(entries, frame.cursor);
            entries.subList(frame.cursor, entries.size()).clear();
        }
    }

    private void forgetEntries(ArrayList<Object> entries, int from) {
        for (int i = from; i < entries.size(); i++) {
            Object entry = entries.get(i);
            if (entry instanceof Group) {
                forgetEntries(((Group) entry).entries, 0);
            } else if (entry instanceof Slot && ((Slot) entry).remembered && ((Slot) entry).value instanceof RememberObserver) {
                RememberObserver observer = (RememberObserver) ((Slot) entry).value;
                toRemember.remove(observer);
                toForget.add(observer);
            }
        }
    }

    public void startGroup(int key) {
        start(key, null, false);
    }

    public void startGroup(int key, Object dataKey) {
        start(key, dataKey, false);
    }

    public void endGroup() {
        end();
    }

    /** Ends a group, or the node group when isNode is true. */
    public void endGroup(boolean isNode) {
        end();
    }

    public void end(boolean isNode) {
        end();
    }

    public void startReplaceGroup(int key) {
        start(key, null, false);
    }

    public void endReplaceGroup() {
        end();
    }

    public void endReplaceGroup(boolean isNode) {
        end();
    }

    public void startReplaceableGroup(int key) {
        start(key, null, false);
    }

    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceableGroup() {
        end();
    }

    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey, false);
    }

    public void endMovableGroup() {
        end();
    }

    public Composer startRestartGroup(int key) {
        start(key, null, false);
        return this;
    }

    public Composer startRestart(int key) {
        return startRestartGroup(key);
    }

    /**
     * Ends a restart group. The whole root recomposes on every change, so no group keeps its own
     * restart block: the answer is always null.
     */
    public <T> T endRestartGroup() {
        end();
        return null;
    }

    public <T> T endRestart() {
        return endRestartGroup();
    }

    public void startDefaults() {
        start(DEFAULTS_KEY, null, false);
    }

    public void endDefaults() {
        end();
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    public boolean defaultsInvalid() {
        return false;
    }

    /** Whether a composable's body runs: always, as the root recomposes whole. */
    public boolean shouldExecute(int parametersChanged, boolean mayRun) {
        return true;
    }

    public boolean shouldExecute(boolean mayRun, int parametersChanged) {
        return true;
    }

    public boolean shouldRun(int parametersChanged, boolean mayRun) {
        return true;
    }

    public boolean getSkipping() {
        return false;
    }

    public boolean getInserting() {
        return inserting;
    }

    public boolean isInsertingNow() {
        return inserting;
    }

    public void skipToGroupEnd() {
        Frame frame = top();
        frame.cursor = frame.group.entries.size();
    }

    public void skipToEnd() {
        skipToGroupEnd();
    }

    public void skip() {
        skipToGroupEnd();
    }

    public void skipCurrentGroup() {
        Frame frame = top();
        if (frame.cursor < frame.group.entries.size()) {
            frame.cursor++;
        }
    }

    public long getCompositeKeyHash() {
        return compositeKeyHash;
    }

    public int getCompoundKeyHash() {
        return compoundKeyHash;
    }

    // ---- remembered values --------------------------------------------------------------------

    public Object rememberedValue() {
        Frame frame = top();
        ArrayList<Object> entries = frame.group.entries;
        int at = frame.cursor;
        frame.cursor = at + 1;
        if (!frame.inserting && at < entries.size() && entries.get(at) instanceof Slot) {
            lastSlot = (Slot) entries.get(at);
            slotRead = true;
            frame.pendingRead = lastSlot;
            return lastSlot.value;
        }
        lastSlot = new Slot();
        entries.add(at, lastSlot);
        slotRead = true;
        frame.pendingRead = lastSlot;
        return EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Frame current = top();
        boolean justRead = slotRead && current.cursor > 0 && current.cursor <= current.group.entries.size()
                && current.group.entries.get(current.cursor - 1) == lastSlot;
        Slot pending = current.pendingRead;
        current.pendingRead = null;
        int read = justRead || pending == null ? -1 : groupsOnlyAfter(current, pending);
        if (read >= 0) {
            // read here, then a composable that remembers in its own group made the value
            // (rememberCoroutineScope): the value goes to the slot read here, as Compose does, and
            // that group leaves (the later passes read the slot and skip the call)
            current.group.entries.subList(read + 1, current.cursor).clear();
            current.cursor = read + 1;
            lastSlot = pending;
            justRead = true;
        }
        if (!justRead && inserting) {
            // written while inserting with no read just before (a key hash setter): a slot of its own
            lastSlot = new Slot();
            current.group.entries.add(current.cursor++, lastSlot);
        }
        slotRead = false;
        Slot slot = lastSlot;
        if (slot == null) {
            return;
        }
        Object old = slot.value;
        boolean wasRemembered = slot.remembered;
        slot.value = value;
        slot.remembered = true;
        if (old != value) {
            if (wasRemembered && old instanceof RememberObserver) {
                toRemember.remove(old);
                toForget.add((RememberObserver) old);
            }
            if (value instanceof RememberObserver) {
                toRemember.add((RememberObserver) value);
            }
        }
    }

    /** Where the slot stands when only groups follow it up to the cursor, else -1. */
    private static int groupsOnlyAfter(Frame frame, Slot slot) {
        ArrayList<Object> entries = frame.group.entries;
        int i = frame.cursor - 1;
        while (i >= 0 && i < entries.size() && entries.get(i) instanceof Group) {
            i--;
        }
        return i >= 0 && i < frame.cursor - 1 && entries.get(i) == slot ? i : -1;
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public Object remembered() {
        return rememberedValue();
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public void remember(Object value) {
        updateRememberedValue(value);
    }

    /** Remembers what calculation makes on first composition and returns it on every later one. */
    public Object remember(Function0<?> calculation) {
        Object value = rememberedValue();
        if (value == EMPTY) {
            value = calculation.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    private boolean store(Object value, boolean identity) {
        Object old = rememberedValue();
        slotRead = false;
        top().pendingRead = null;
        boolean changed = old == EMPTY || (identity ? old != value : !Objects.equals(old, value));
        if (changed) {
            if (lastSlot.remembered && lastSlot.value instanceof RememberObserver) {
                toRemember.remove(lastSlot.value);
                toForget.add((RememberObserver) lastSlot.value);
            }
            lastSlot.value = value;
            lastSlot.remembered = false;
        }
        return changed;
    }

    public boolean changed(Object value) {
        return store(value, false);
    }

    public boolean changed(int value) {
        return store(value, false);
    }

    public boolean changed(long value) {
        return store(value, false);
    }

    public boolean changed(float value) {
        return store(value, false);
    }

    public boolean changed(double value) {
        return store(value, false);
    }

    public boolean changed(boolean value) {
        return store(value, false);
    }

    public boolean changed(char value) {
        return store(value, false);
    }

    public boolean changed(short value) {
        return store(value, false);
    }

    public boolean changed(byte value) {
        return store(value, false);
    }

    public boolean changedInstance(Object value) {
        return store(value, true);
    }

    public boolean changedInt(int value) {
        return store(value, false);
    }

    public boolean changedLong(long value) {
        return store(value, false);
    }

    public boolean changedFloat(float value) {
        return store(value, false);
    }

    public boolean changedBoolean(boolean value) {
        return store(value, false);
    }

    public boolean changedSize(int value) {
        return store(value, false);
    }

    // ---- nodes --------------------------------------------------------------------------------

    public void startNode() {
        start(NODE_KEY, null, true);
    }

    public void startReusableNode() {
        start(NODE_KEY, null, true);
    }

    public void endNode() {
        end();
    }

    public void endNode(boolean isNode) {
        end();
    }

    /** Makes the current node group's node with factory (a Kotlin lambda of no arguments). */
    public void createNode(Object factory) {
        Object made = factory instanceof Function0 ? ((Function0<?>) factory).invoke() : factory;
        ComposeNode node;
        if (made instanceof ComposeNode) {
            node = (ComposeNode) made;
        } else {
            node = new ComposeNode("Layout");
            node.impl = made;
        }
        top().group.node = node;
        attach(node);
    }

    /** Uses the node the current node group made before. */
    public void useNode() {
        Group group = top().group;
        if (group.node == null) {
            group.node = new ComposeNode("Layout");
        }
        attach(group.node);
    }

    public void reuseNode() {
        useNode();
    }

    private void attach(ComposeNode node) {
        node.children.clear();
        ComposeNode parent = nodes.get(nodes.size() - 1);
        parent.children.add(node);
        node.parent = parent;
        nodes.add(node);
        pendingNode = false;
    }

    /** The node being set up (the one last made or used and not yet ended). */
    public ComposeNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    /** Hands value to the current node through setter (a Kotlin lambda of (node, value)). */
    @SuppressWarnings("unchecked")
    public void apply(Object value, Object setter) {
        ((Function2<Object, Object, Object>) setter).invoke(currentNode(), value);
    }

    /** Adds a plain node that shows or does what its setup hands it; the .kt stand-ins use this. */
    public ComposeNode emit(String kind) {
        startNode();
        if (inserting) {
            createNode(new ComposeNode(kind));
        } else {
            useNode();
        }
        ComposeNode node = currentNode();
        node.kind = kind;
        return node;
    }

    // ---- composition locals -------------------------------------------------------------------

    /** Sets a local for the whole composition (the host view's context, view, lifecycle owner ...). */
    public void provideHostLocal(Object local, Object value) {
        hostLocals.put(local, value);
    }

    /** Provides local for the rest of the current group. */
    public void provide(Object local, Object value) {
        provided.add(new Object[]{local, value});
    }

    public Object consume(Object local) {
        for (int i = provided.size() - 1; i >= 0; i--) {
            Object[] entry = provided.get(i);
            if (entry[0] == local) {
                return entry[1];
            }
        }
        if (hostLocals.containsKey(local)) {
            return hostLocals.get(local);
        }
        return defaultOf(local);
    }

    public Object current(Object local) {
        return consume(local);
    }

    public Object read(Object local) {
        return consume(local);
    }

    public static Object defaultOf(Object local) {
        return local instanceof ComposeLocal ? ((ComposeLocal) local).defaultValue() : null;
    }

    public LocalsMap currentCompositionLocalMap() {
        HashMap<Object, Object> map = new HashMap<>(hostLocals);
        for (Object[] entry : provided) {
            map.put(entry[0], entry[1]);
        }
        return new LocalsMap(map);
    }

    public LocalsMap getCurrentCompositionLocalMap() {
        return currentCompositionLocalMap();
    }

    public LocalsMap currentLocals() {
        return currentCompositionLocalMap();
    }

    /** currentLocalMap under the settings overview's name. */
    public LocalsMap locals() {
        return currentLocalMap();
    }

    public LocalsMap currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public LocalsMap localMap() {
        return currentCompositionLocalMap();
    }

    public LocalsMap localMapSnapshot() {
        return currentCompositionLocalMap();
    }

    public LocalsMap currentCompositionScope() {
        return currentCompositionLocalMap();
    }

    public LocalsMap currentCompositionLocals() {
        return currentCompositionLocalMap();
    }

    /** A back handler composed with BackHandler; the host view's back() calls the last enabled one. */
    public interface BackEntry {
        boolean enabled();

        void onBack();
    }

    public final ArrayList<BackEntry> backHandlers = new ArrayList<>();

    /** Calls the innermost enabled back handler; false when none takes the back press. */
    public boolean back() {
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            BackEntry entry = backHandlers.get(i);
            if (entry.enabled()) {
                entry.onBack();
                return true;
            }
        }
        return false;
    }

    // ---- effects ------------------------------------------------------------------------------

    /** Runs effect (a Kotlin lambda of no arguments or a Runnable) once this composition is applied. */
    public void recordSideEffect(Object effect) {
        sideEffects.add(effect);
    }
}
