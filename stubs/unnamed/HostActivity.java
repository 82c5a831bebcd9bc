// Stand-in for androidx.activity.ComponentActivity: an activity with a lifecycle tracker, a saved-state
// registry, context-available listeners, an activity-result registry and a view-model store.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class HostActivity extends Activity implements LifecycleHost {
    public static final String ACTIVITY_RESULT_TAG = "android:support:activity-result";

    public final LifecycleTracker lifecycle = new LifecycleTracker(this, true);
    public final SavedStateController savedStateController = new SavedStateController(this);
    /** Kind 1: current is the context once available; store is the set of FragmentContextListeners. */
    public final Holder contextHelper = new Holder((byte) 1);
    public final AtomicInteger nextRequestCode = new AtomicInteger();
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    public StoreOwner viewModelStore;

    public HostActivity() {
        savedStateController.registry.registerProvider(ACTIVITY_RESULT_TAG, resultRegistry);
    }

    @Override
    public LifecycleTracker registry() {
        return lifecycle;
    }

    /** Restores saved state and tells the context listeners before the platform's onCreate. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateController.performRestore(savedInstanceState);
        contextHelper.current = this;
        resultRegistry.restoreState(savedStateController.registry.consumeRestoredStateForKey(ACTIVITY_RESULT_TAG));
        // Every listener is cast to FragmentContextListener here, whereas ComponentActivity calls
        // any OnContextAvailableListener.
        for (Object listener : (Set) contextHelper.store) {
            ((FragmentContextListener) listener).onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
        LifecycleUtils.installLifecycleDispatcher(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        lifecycle.setState(LifecycleState.CREATED);
        super.onSaveInstanceState(outState);
        savedStateController.performSave(outState);
    }

    /** A result reaches the registry's launcher, or the composition's launcher (rememberLauncherForActivityResult) that asked for it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results the registry does not take may also go to the launcher's pending delivery; in
        // ComponentActivity only the registry dispatches them.
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)
                && !(requestCode == androidx.activity.compose.ManagedActivityResultLauncher.REQUEST_CODE
                        && androidx.activity.compose.ManagedActivityResultLauncher.deliverPending(resultCode, data))) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(ResultContract.EXTRA_PERMISSIONS, permissions).putExtra(ResultContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!resultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void onStateNotSaved() {
    }

    /** The store survives a configuration change and is cleared when the activity finishes. */
    public StoreOwner getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof StoreOwner ? (StoreOwner) retained : new StoreOwner();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // Only the store is retained here, whereas ComponentActivity keeps it together with the
        // custom non-configuration instance.
        return viewModelStore;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        contextHelper.current = null;
        if (!isChangingConfigurations() && viewModelStore != null) {
            viewModelStore.clear();
        }
    }
}
