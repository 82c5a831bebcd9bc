// Stand-in for androidx.lifecycle.LifecycleRegistry (observer forms resolved as Lifecycling does): holds an owner's state and moves each observer
// through the events between its own state and the owner's, in order of addition going up and in
// reverse order going down.
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class LifecycleTracker {
    /**
     * Held strongly here, whereas LifecycleRegistry keeps its owner only through a weak reference
     * and stops adding and syncing observers once that owner has been collected.
     */
    public final LifecycleSource owner;
    public final boolean enforceMainThread;
    public LifecycleState state = LifecycleState.INITIALIZED;
    public LinkedHashMap<LifecycleListener, LifecycleState> observers = new LinkedHashMap<>();
    private boolean handling;
    private boolean newEvent;

    public LifecycleTracker(LifecycleSource owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    public LifecycleState getState() {
        return state;
    }

    public void enforceMainThread(String method) {
        if (enforceMainThread && Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }

    public void handleEvent(LifecycleEvent event) {
        enforceMainThread("handleLifecycleEvent");
        moveTo(event.getTargetState());
    }

    public void setState(LifecycleState next) {
        enforceMainThread("setCurrentState");
        moveTo(next);
    }

    /** A followed owner's start, stop and destroy (LifecycleForwarder) move this tracker the same way. */
    public void onOwnerStarted(LifecycleSource source) {
        handleEvent(LifecycleEvent.ON_START);
    }

    public void onOwnerStopped(LifecycleSource source) {
        handleEvent(LifecycleEvent.ON_STOP);
    }

    public void onOwnerDestroyed(LifecycleSource source) {
        handleEvent(LifecycleEvent.ON_DESTROY);
    }

    /** A new observer starts at INITIALIZED (DESTROYED once the owner is) and is brought up to the current state at once. */
    public void addObserver(LifecycleListener observer) {
        enforceMainThread("addObserver");
        if (observers.containsKey(observer)) {
            return;
        }
        LifecycleState initial = state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        observers.put(observer, initial);
        boolean nested = handling;
        handling = true;
        // Unlike LifecycleRegistry, this stub raises a new observer straight to the tracker's
        // state. LifecycleRegistry instead raises it step by step, no higher than the observer
        // added before it or the observer whose callback is running.
        raise(observer);
        if (!nested) {
            sync();
        }
        handling = nested;
    }

    public void addCallback(LifecycleCallback callback) {
        addObserver(callback);
    }

    public void removeObserver(LifecycleListener observer) {
        enforceMainThread("removeObserver");
        observers.remove(observer);
    }

    private void moveTo(LifecycleState next) {
        if (state == next) {
            return;
        }
        if (state == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to " + next + ", but was " + state + " in component " + owner);
        }
        state = next;
        if (handling) {
            newEvent = true;
            return;
        }
        handling = true;
        sync();
        handling = false;
        if (state == LifecycleState.DESTROYED) {
            observers = new LinkedHashMap<>();
        }
    }

    private boolean isSynced() {
        for (LifecycleState observerState : observers.values()) {
            if (observerState != state) {
                return false;
            }
        }
        return true;
    }

    private void sync() {
        while (!isSynced()) {
            newEvent = false;
            List<LifecycleListener> order = new ArrayList<>(observers.keySet());
            for (int i = order.size() - 1; i >= 0 && !newEvent; i--) {
                lower(order.get(i));
            }
            for (int i = 0; i < order.size() && !newEvent; i++) {
                raise(order.get(i));
            }
        }
        newEvent = false;
    }

    private void raise(LifecycleListener observer) {
        LifecycleState current;
        while ((current = observers.get(observer)) != null && current.compareTo(state) < 0 && !newEvent) {
            LifecycleEvent event = LifecycleEvent.upFrom(current);
            if (event == null) {
                throw new IllegalStateException("no event up from " + current);
            }
            dispatch(observer, event);
            if (observers.containsKey(observer)) {
                observers.put(observer, event.getTargetState());
            }
        }
    }

    private void lower(LifecycleListener observer) {
        LifecycleState current;
        while ((current = observers.get(observer)) != null && current.compareTo(state) > 0 && !newEvent) {
            LifecycleEvent event = LifecycleEvent.downFrom(current);
            if (event == null) {
                throw new IllegalStateException("no event down from " + current);
            }
            dispatch(observer, event);
            if (observers.containsKey(observer)) {
                observers.put(observer, event.getTargetState());
            }
        }
    }

    /** Hands one event to an observer in each form it takes. */
    public void dispatch(LifecycleListener observer, LifecycleEvent event) {
        if (observer instanceof LifecycleCallbacks) {
            LifecycleCallbacks callbacks = (LifecycleCallbacks) observer;
            LifecycleHost host = (LifecycleHost) owner;
            switch (event) {
                case ON_CREATE:
                    callbacks.onCreate(host);
                    break;
                case ON_START:
                    callbacks.onStart(host);
                    break;
                case ON_RESUME:
                    callbacks.onResume(host);
                    break;
                case ON_PAUSE:
                    callbacks.onPause(host);
                    break;
                case ON_STOP:
                    callbacks.onStop(host);
                    break;
                case ON_DESTROY:
                    callbacks.onDestroy(host);
                    break;
                // LifecycleRegistry's adapter for these callbacks throws on ON_ANY, while this
                // stub skips it without a call.
                default:
                    break;
            }
        }
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        } else if (!(observer instanceof LifecycleCallbacks) && LifecycleAdapterResolver.resolveCallbackKind(observer.getClass()) == 1) {
            // Annotated observers: their @Tagged methods are called by reflection.
            ClassInfoCache.INSTANCE.invokeCallbacks(observer, owner, event);
        }
    }
}
