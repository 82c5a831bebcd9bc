// Stands in for the renamed CameraX DeferrableSurface.
package unnamed;

public class Surface2 {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
