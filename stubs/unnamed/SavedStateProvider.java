// Stand-in for androidx.savedstate.SavedStateRegistry.SavedStateProvider: hands its state over when the owner saves.
package unnamed;

import android.os.Bundle;

public interface SavedStateProvider {
    Bundle saveState();
}
