// Stands in for the renamed CameraX plane wrapper around an android.media.Image.Plane.
package unnamed;

import android.media.Image;

public final class PlaneProxy implements Plane {
    public final Image.Plane plane;
    public final byte kind;

    public PlaneProxy(Image.Plane plane, byte kind) {
        this.plane = plane;
        this.kind = kind;
    }
}
