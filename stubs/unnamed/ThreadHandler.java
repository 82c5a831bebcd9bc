// Stand-in for androidx.fragment.app.FragmentManager: the fragments of one host or parent fragment,
// moved together through the host's states (-1 initializing, 0 attached, 1 created, 4 activity
// created, 5 started, 7 resumed), changed by queued add and remove actions, saved and restored by
// class name. The app inflates no <fragment> tags, so its inflater factory creates no views.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public final class ThreadHandler implements LayoutInflater.Factory2 {
    private static final String FRAGMENTS = "fragments";

    /** The added fragments, in the order they were added. */
    public static final class Store {
        public final ArrayList<HostedFragment> added = new ArrayList<>();

        public List<HostedFragment> getFragments() {
            return new ArrayList<>(added);
        }
    }

    /** Whether the manager's state is saved, as its retained view model records it. */
    public static final class ViewModelState {
        public boolean isStateSaved;
    }

    public final Store fragmentStore = new Store();
    public final LayoutInflater.Factory2 inflaterFactory = this;
    public final ViewModelState viewModelState = new ViewModelState();
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();
    public ActivityState host;
    public HostedFragment parent;
    public int curState = -1;
    public boolean stateSaved;
    public boolean stopped;
    public boolean destroyed;
    private boolean executing;

    public void attachController(ActivityState host, HostedFragment parent) {
        if (this.host != null) {
            throw new IllegalStateException("Already attached");
        }
        this.host = host;
        this.parent = parent;
    }

    public void noteStateNotSaved() {
        stateSaved = false;
        stopped = false;
        viewModelState.isStateSaved = false;
        for (HostedFragment fragment : fragmentStore.added) {
            fragment.childManager.noteStateNotSaved();
        }
    }

    public void add(final HostedFragment fragment, final String tag) {
        enqueue(() -> {
            fragment.tag = tag;
            fragment.manager = this;
            fragmentStore.added.add(fragment);
            fragment.moveToState(curState);
        });
    }

    public void remove(final HostedFragment fragment) {
        enqueue(() -> {
            fragmentStore.added.remove(fragment);
            fragment.moveToState(-1);
            fragment.manager = null;
        });
    }

    public HostedFragment findFragmentByTag(String tag) {
        // Only added fragments are searched, newest first; AndroidX FragmentManager also looks
        // through active fragments that are not added.
        for (int i = fragmentStore.added.size() - 1; i >= 0; i--) {
            HostedFragment fragment = fragmentStore.added.get(i);
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    /** Actions run on the host's next main-loop turn, or at the next execPendingActions. */
    private void enqueue(Runnable action) {
        if (stateSaved || stopped) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        pendingActions.add(action);
        if (pendingActions.size() == 1 && host != null) {
            host.handler.post(() -> execPendingActions(true));
        }
    }

    /** Runs the queued actions; true if any ran. */
    public boolean execPendingActions(boolean allowStateLoss) {
        // Unlike AndroidX FragmentManager, which throws IllegalStateException when actions are
        // executed re-entrantly, this stub returns false and leaves the queue to the loop already
        // running.
        if (executing) {
            return false;
        }
        boolean ran = false;
        while (!pendingActions.isEmpty()) {
            ArrayList<Runnable> actions = new ArrayList<>(pendingActions);
            pendingActions.clear();
            executing = true;
            try {
                for (Runnable action : actions) {
                    action.run();
                }
            } finally {
                executing = false;
            }
            ran = true;
        }
        return ran;
    }

    public void dispatchStateChange(int next) {
        executing = true;
        try {
            curState = next;
            for (HostedFragment fragment : fragmentStore.getFragments()) {
                fragment.moveToState(next);
            }
        } finally {
            executing = false;
        }
        execPendingActions(true);
    }

    public void dispatchDestroy() {
        destroyed = true;
        execPendingActions(true);
        dispatchStateChange(-1);
        host = null;
        parent = null;
    }

    /** True if a fragment, or one of its children, shows an options menu. */
    public boolean dispatchCreateOptionsMenu() {
        if (curState < 1) {
            return false;
        }
        boolean show = false;
        for (HostedFragment fragment : fragmentStore.getFragments()) {
            show |= fragment.hasOptionsMenu | fragment.childManager.dispatchCreateOptionsMenu();
        }
        return show;
    }

    public boolean dispatchPrepareOptionsMenu() {
        // No Menu is passed and nothing is prepared: this stub repeats the create check, where
        // AndroidX calls each eligible fragment's onPrepareOptionsMenu.
        return dispatchCreateOptionsMenu();
    }

    public boolean dispatchOptionsItemSelected() {
        if (curState < 1) {
            return false;
        }
        for (HostedFragment fragment : fragmentStore.getFragments()) {
            if (fragment.onOptionsItemSelected() || fragment.childManager.dispatchOptionsItemSelected()) {
                return true;
            }
        }
        return false;
    }

    public boolean dispatchContextItemSelected() {
        if (curState < 1) {
            return false;
        }
        for (HostedFragment fragment : fragmentStore.getFragments()) {
            if (fragment.onContextItemSelected() || fragment.childManager.dispatchContextItemSelected()) {
                return true;
            }
        }
        return false;
    }

    public void dispatchOptionsMenuClosed() {
        if (curState < 1) {
            return;
        }
        for (HostedFragment fragment : fragmentStore.getFragments()) {
            // Unlike AndroidX, the fragment's own onOptionsMenuClosed is never called here; only
            // the child managers are visited.
            fragment.childManager.dispatchOptionsMenuClosed();
        }
    }

    public Bundle saveAllState() {
        execPendingActions(true);
        stateSaved = true;
        viewModelState.isStateSaved = true;
        ArrayList<Bundle> states = new ArrayList<>();
        for (HostedFragment fragment : fragmentStore.added) {
            Bundle state = new Bundle();
            state.putString("class", fragment.getClass().getName());
            state.putString("tag", fragment.tag);
            state.putBundle("state", fragment.performSaveInstanceState());
            states.add(state);
        }
        Bundle out = new Bundle();
        out.putParcelableArrayList(FRAGMENTS, states);
        return out;
    }

    /** Adds back each saved fragment, made again from its class, to be moved on by the next state change. */
    public void restoreSaveState(Bundle saved) {
        ArrayList<Bundle> states = saved.getParcelableArrayList(FRAGMENTS);
        if (states == null) {
            return;
        }
        for (Bundle state : states) {
            HostedFragment fragment;
            try {
                // The class is loaded by Class.forName and built with its no-argument constructor
                // instead of through the manager's FragmentFactory, and a failure throws
                // IllegalStateException where AndroidX throws Fragment.InstantiationException.
                fragment = (HostedFragment) Class.forName(state.getString("class")).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + state.getString("class"), e);
            }
            fragment.tag = state.getString("tag");
            fragment.savedState = state.getBundle("state");
            fragment.manager = this;
            fragmentStore.added.add(fragment);
        }
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        List<HostedFragment> fragments = fragmentStore.getFragments();
        if (!fragments.isEmpty()) {
            writer.print(prefix);
            writer.println("Added Fragments:");
            for (int i = 0; i < fragments.size(); i++) {
                HostedFragment fragment = fragments.get(i);
                writer.print(prefix);
                writer.print("  #");
                writer.print(i);
                writer.print(": ");
                writer.print(fragment);
                writer.print(" mState=");
                writer.println(fragment.state);
                fragment.childManager.dump(prefix + "    ", fd, writer, args);
            }
        }
        writer.print(prefix);
        writer.println("FragmentManager misc state:");
        writer.print(prefix);
        writer.print("  mHost=");
        writer.println(host == null ? null : host.hostObject);
        if (parent != null) {
            writer.print(prefix);
            writer.print("  mParent=");
            writer.println(parent);
        }
        writer.print(prefix);
        writer.print("  mCurState=");
        writer.print(curState);
        writer.print(" mStateSaved=");
        writer.print(stateSaved);
        writer.print(" mStopped=");
        writer.print(stopped);
        writer.print(" mDestroyed=");
        writer.println(destroyed);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return null;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }
}
