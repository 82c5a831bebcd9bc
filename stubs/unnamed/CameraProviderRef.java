// Stands in for CameraX's ProcessCameraProvider, a device: it records which use cases are bound to
// the camera; finishing the repository's controller unbinds them all.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class CameraProviderRef {
    public final Repository parent = new Repository();

    public void unbind(Object... useCases) {
        parent.controller.bound.removeAll(Arrays.asList(useCases));
    }

    /** The lifecycle camera repository of the provider. */
    public static final class Repository {
        public final Bindings controller = new Bindings();
    }

    /** The use cases bound to the camera. */
    public static final class Bindings {
        public final ArrayList bound = new ArrayList();

        public void finish() {
            bound.clear();
        }
    }
}
