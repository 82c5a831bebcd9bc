// Stands in for CameraX's ResolutionStrategy: the preferred size of a stream.
package unnamed;

import android.util.Size;

public final class SizeStrategy {
    public final Size boundSize;

    public SizeStrategy(Size boundSize) {
        this.boundSize = boundSize;
    }
}
