// Stand-in for the lifecycle observer androidx.activity.result.ActivityResultRegistry adds per key:
// the callback receives results only while its owner is STARTED; results that came earlier wait.
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

public final class ResultObserver implements LifecycleEventObserver {
    public final ResultRegistry registry;
    public final String key;
    public final Function1 callback;
    public final ResultContract contract;

    public ResultObserver(ResultRegistry registry, String key, Function1 callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            registry.callbacks.put(key, this);
            if (registry.parsedPendingResults.containsKey(key)) {
                Object parsed = registry.parsedPendingResults.remove(key);
                callback.invoke(parsed);
            }
            // Pending results are Bundles of code and data here; the library stores them as
            // ActivityResult parcelables.
            Bundle pending = registry.pendingResults.getBundle(key);
            if (pending != null) {
                registry.pendingResults.remove(key);
                callback.invoke(contract.parseResult(pending.getInt(ResultRegistry.RESULT_CODE), (Intent) pending.getParcelable(ResultRegistry.RESULT_DATA)));
            }
        } else if (event == LifecycleEvent.ON_STOP) {
            registry.callbacks.remove(key);
        } else if (event == LifecycleEvent.ON_DESTROY) {
            registry.unregister(key);
        }
    }
}
