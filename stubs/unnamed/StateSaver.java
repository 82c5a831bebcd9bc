// Stand-in for a saved state provider as a saved state handle's implementation declares it: gives its
// values as a bundle.
package unnamed;

import android.os.Bundle;

public interface StateSaver {
    Bundle save();
}
