/*
 * Attaches callbacks to an activity's lifecycle tracker and installs lifecycle dispatch on an
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;

/**
 * Internal utility methods used by Lifecycle integration.
 */
public abstract class LifecycleUtils {

    /**
     * Works only for a LifecycleHost that has a non-null observer. Any other activity drops the
     * listener without error.
     */
    public static void addListener(Activity activity, LifecycleCallback listener) {
        if (activity instanceof LifecycleHost) {
            LifecycleHost lifecycle = (LifecycleHost) activity;
            LifecycleTracker lifecycleObserver = lifecycle.getObserver();
            if (lifecycleObserver != null) {
                // 添加监听回调
                lifecycleObserver.addCallback(listener);
            }
        }
    }

    /**
     * Registers a new callbacks object on every call. The tag lookup keeps the report fragment to
     * one per fragment manager.
     */
    public static void installLifecycleDispatcher(Activity activity) {

        LifecycleReportFragment.ActivityCallbacks activityCallbacks = new LifecycleReportFragment.ActivityCallbacks();
        activity.registerActivityLifecycleCallbacks(activityCallbacks);
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {

            fragmentManager.beginTransaction()
                    .add(new LifecycleReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
                    .commit();
            // Runs the commit at once, so the fragment is attached before returning and a repeat
            // call finds it by its tag.
            fragmentManager.executePendingTransactions();
        }
    }
}
