// Stand-in for the context-available listener androidx.fragment.app.FragmentActivity adds: attaches the
// fragment host and restores the fragments saved with the activity.
package unnamed;

import android.os.Bundle;

import com.dranenor.app.MainActivity;

public final class FragmentContextListener {
    public static final String FRAGMENTS_TAG = "android:support:fragments";
    public final MainActivity activity;

    public FragmentContextListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onContextAvailable(HostActivity context) {
        activity.fragmentController.attachHost();
        Bundle saved = activity.savedStateController.registry.consumeRestoredStateForKey(FRAGMENTS_TAG);
        if (saved != null) {
            activity.fragmentController.restoreSaveState(saved);
        }
    }
}
