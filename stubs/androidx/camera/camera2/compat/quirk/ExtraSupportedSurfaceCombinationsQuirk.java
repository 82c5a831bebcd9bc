// CameraX stand-in (the camera is a device stand-in here): the quirk's device lists that the chat
// screen's device checks read, c (Google models) and d (Samsung model prefixes). No camera device is
// known to this stand-in, so both are empty.
package androidx.camera.camera2.compat.quirk;

import java.util.Collections;
import java.util.Set;

public final class ExtraSupportedSurfaceCombinationsQuirk {
    public static final Set<String> c = Collections.emptySet();
    public static final Set<String> d = Collections.emptySet();

    private ExtraSupportedSurfaceCombinationsQuirk() {
    }
}
