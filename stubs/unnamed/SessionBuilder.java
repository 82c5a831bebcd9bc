// Stands in for CameraX's SessionConfig.Builder: collects a use case's surfaces; build() gives an
// immutable session configuration (the list of surfaces).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SessionBuilder extends CaptureBase {
    public final ArrayList surfaces = new ArrayList();

    public SessionBuilder addSurface(Surface2 surface) {
        surfaces.add(surface);
        return this;
    }

    public List build() {
        return Collections.unmodifiableList(new ArrayList(surfaces));
    }
}
