// Stand-in for the saved-state provider androidx.fragment.app.FragmentActivity registers: marks the
// fragments created, stops the activity's fragment lifecycle and saves the fragments.
package unnamed;

import android.os.Bundle;

import com.dranenor.app.MainActivity;

public final class FragmentStateProvider implements SavedStateProvider {
    public final MainActivity activity;

    public FragmentStateProvider(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        while (MainActivity.setStartedFragmentsCreated(activity.fragmentController.host.fragmentManager)) {
        }
        activity.lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
        return activity.fragmentController.saveAllState();
    }
}
