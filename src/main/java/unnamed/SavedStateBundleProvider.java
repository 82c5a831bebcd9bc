/*
 * Saves and restores bundle state for a group of lazily created handles. consumeRestoredState
 * merges the registry's restored bundle into pendingState once. saveState writes pendingState plus
 * each handle's non-empty bundle under its id, then clears restored, so the next
 * consumeRestoredState call reads from the registry again.
 */
package unnamed;

import android.os.Bundle;

import com.dranenor.app.MainActivity;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class SavedStateBundleProvider implements SavedStateProvider {
    public final LazyValue handlesLazy;
    public Bundle pendingState;
    public boolean restored;
    public final StateRegistry savedStateRegistryOwner;

    public SavedStateBundleProvider(StateRegistry savedStateRegistryOwner, MainActivity localViewModelStoreOwner) {
        this.savedStateRegistryOwner = savedStateRegistryOwner;
        // The handles holder is built from this activity, but only on the first getValue call.
        ActionRunner2 initializer = new ActionRunner2(localViewModelStoreOwner, (byte) 18);
        this.handlesLazy = new LazyValue(initializer);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundleOf = BundleUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
        Bundle baseState = this.pendingState;
        if (baseState != null) {
            bundleOf.putAll(baseState);
        }

        // Handle bundles are written after pendingState, so a handle with the same id replaces the
        // pending entry.
        for (Map.Entry entry : (Set<Map.Entry>) ((ContentTransformer) this.handlesLazy.getValue()).handles.entrySet()) {
            String id = (String) entry.getKey();
            HandleHolder handleHolder = (HandleHolder) entry.getValue();
            Bundle scoped = ((StateSaver) handleHolder.ref.provider).save();
            if (!scoped.isEmpty()) {
                bundleOf.putBundle(id, scoped);
            }
        }

        this.restored = false;
        return bundleOf;
    }

    public final void consumeRestoredState() {
        if (!this.restored) {
            Bundle baseState = this.savedStateRegistryOwner.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle state = BundleUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
            Bundle pending = this.pendingState;
            if (pending != null) {
                state.putAll(pending);
            }

            // Restored values are copied last and win over pending values with the same key.
            if (baseState != null) {
                state.putAll(baseState);
            }
            this.pendingState = state;
            this.restored = true;
            // Forces the lazy handles holder to be created
            ContentTransformer handles = (ContentTransformer) this.handlesLazy.getValue();
        }
    }
}
