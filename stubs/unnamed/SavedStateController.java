// Stand-in for androidx.savedstate.SavedStateRegistryController: ties an owner's saved-state registry to
// its create and save calls.
package unnamed;

import android.os.Bundle;

public final class SavedStateController {
    public final LifecycleSource owner;
    public final StateRegistry registry = new StateRegistry();

    public SavedStateController(LifecycleSource owner) {
        this.owner = owner;
    }

    /** Called while the owner is being created, before it is STARTED. */
    public void performRestore(Bundle savedState) {
        if (owner.registry().state != LifecycleState.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        registry.performRestore(savedState);
    }

    public void performSave(Bundle outState) {
        registry.performSave(outState);
    }
}
