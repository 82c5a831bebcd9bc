// Stand-in for androidx.lifecycle.ReportFragment: reports an activity's lifecycle to its LifecycleHost
// tracker, through activity lifecycle callbacks from API 29 and through this headless fragment before.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

public final class LifecycleReportFragment extends Fragment {

    static void dispatch(Activity activity, LifecycleEvent event) {
        if (activity instanceof LifecycleHost) {
            ((LifecycleHost) activity).getObserver().handleEvent(event);
        }
    }

    private void dispatch(LifecycleEvent event) {
        if (Build.VERSION.SDK_INT < 29) {
            dispatch(getActivity(), event);
        }
    }

    /**
     * ReportFragment also tells a process-level initialization listener of create, start and
     * resume before dispatching the event; this stub has no such listener, so only the activity's
     * own tracker hears these three events.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatch(LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatch(LifecycleEvent.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatch(LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatch(LifecycleEvent.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(LifecycleEvent.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatch(LifecycleEvent.ON_DESTROY);
    }

    /** Up events after the activity's own callback, down events before it. */
    public static final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            dispatch(activity, LifecycleEvent.ON_CREATE);
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            dispatch(activity, LifecycleEvent.ON_START);
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            dispatch(activity, LifecycleEvent.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            dispatch(activity, LifecycleEvent.ON_PAUSE);
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            dispatch(activity, LifecycleEvent.ON_STOP);
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            dispatch(activity, LifecycleEvent.ON_DESTROY);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
