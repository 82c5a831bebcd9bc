// Stand-in for androidx.fragment.app.FragmentController: the activity's handle on its fragment host.
package unnamed;

import android.os.Bundle;

public final class HostController {
    public final ActivityState host;
    public final byte kind;

    public HostController(ActivityState host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    public void attachHost() {
        // Unlike FragmentController.attachHost(parent), takes no parent fragment and always passes
        // null.
        host.fragmentManager.attachController(host, null);
    }

    public void noteStateNotSaved() {
        host.fragmentManager.noteStateNotSaved();
    }

    public Bundle saveAllState() {
        return host.fragmentManager.saveAllState();
    }

    public void restoreSaveState(Bundle state) {
        host.fragmentManager.restoreSaveState(state);
    }
}
