// Stand-in for androidx.fragment.app.Fragment: a part of an activity with its own lifecycle and child
// fragments, moved by its manager through the host's states.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class HostedFragment implements LifecycleHost {
    public ActivityState host;
    public ThreadHandler manager;
    public final ThreadHandler childManager = new ThreadHandler();
    public final LifecycleTracker lifecycleTracker = new LifecycleTracker(this, true);
    public int state = -1;
    public String tag;
    public Bundle savedState;
    public boolean hasOptionsMenu;

    @Override
    public LifecycleTracker registry() {
        return lifecycleTracker;
    }

    public ThreadHandler getChildManager() {
        return childManager;
    }

    public Activity getActivity() {
        return host == null ? null : host.activity;
    }

    public Context getContext() {
        return host == null ? null : host.context;
    }

    /** Walks up or down one step at a time until the fragment is in state next. */
    public void moveToState(int next) {
        if (state < 0 && next >= 0) {
            host = manager.host;
            childManager.attachController(host, this);
            onAttach(host.context);
            state = 0;
        }
        if (state < 1 && next >= 1) {
            Bundle children = savedState == null ? null : savedState.getBundle(FragmentContextListener.FRAGMENTS_TAG);
            if (children != null) {
                childManager.restoreSaveState(children);
            }
            onCreate(savedState);
            lifecycleTracker.handleEvent(LifecycleEvent.ON_CREATE);
            childManager.dispatchStateChange(1);
            state = 1;
        }
        // Goes from 1 straight to 4 and back without a view: unlike Fragment, no onCreateView,
        // onViewCreated or onDestroyView is ever called.
        if (state < 4 && next >= 4) {
            childManager.dispatchStateChange(4);
            state = 4;
        }
        if (state < 5 && next >= 5) {
            onStart();
            lifecycleTracker.handleEvent(LifecycleEvent.ON_START);
            childManager.dispatchStateChange(5);
            state = 5;
        }
        if (state < 7 && next >= 7) {
            onResume();
            lifecycleTracker.handleEvent(LifecycleEvent.ON_RESUME);
            childManager.dispatchStateChange(7);
            state = 7;
        }
        if (state > 5 && next <= 5) {
            childManager.dispatchStateChange(5);
            lifecycleTracker.handleEvent(LifecycleEvent.ON_PAUSE);
            onPause();
            state = 5;
        }
        if (state > 4 && next <= 4) {
            childManager.dispatchStateChange(4);
            lifecycleTracker.handleEvent(LifecycleEvent.ON_STOP);
            onStop();
            state = 4;
        }
        if (state > 0 && next <= 0) {
            childManager.dispatchDestroy();
            lifecycleTracker.handleEvent(LifecycleEvent.ON_DESTROY);
            onDestroy();
            state = 0;
        }
        if (state > -1 && next <= -1) {
            onDetach();
            host = null;
            state = -1;
        }
    }

    public Bundle performSaveInstanceState() {
        Bundle out = new Bundle();
        onSaveInstanceState(out);
        out.putBundle(FragmentContextListener.FRAGMENTS_TAG, childManager.saveAllState());
        return out;
    }

    public void performConfigurationChanged() {
        onConfigurationChanged();
        for (HostedFragment child : childManager.fragmentStore.getFragments()) {
            child.performConfigurationChanged();
        }
    }

    public void performLowMemory() {
        onLowMemory();
        for (HostedFragment child : childManager.fragmentStore.getFragments()) {
            child.performLowMemory();
        }
    }

    public void performMultiWindowModeChanged() {
        onMultiWindowModeChanged();
        for (HostedFragment child : childManager.fragmentStore.getFragments()) {
            child.performMultiWindowModeChanged();
        }
    }

    public void performPictureInPictureModeChanged() {
        onPictureInPictureModeChanged();
        for (HostedFragment child : childManager.fragmentStore.getFragments()) {
            child.performPictureInPictureModeChanged();
        }
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Unlike Fragment, these hooks get no argument: no Configuration here, and no mode flag for
     * the multi-window and picture-in-picture hooks.
     */
    public void onConfigurationChanged() {
    }

    public void onLowMemory() {
    }

    public void onMultiWindowModeChanged() {
    }

    public void onPictureInPictureModeChanged() {
    }

    /**
     * Takes no MenuItem, unlike Fragment's onOptionsItemSelected and onContextItemSelected.
     */
    public boolean onOptionsItemSelected() {
        return false;
    }

    public boolean onContextItemSelected() {
        return false;
    }
}
