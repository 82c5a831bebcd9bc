// Stands in for the renamed CameraX TagBundle: tags attached to a capture.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class TagBundle {
    public static final TagBundle EMPTY = new TagBundle(Collections.emptyMap());

    public final Map tags;

    public TagBundle(Map tags) {
        this.tags = tags;
    }
}
