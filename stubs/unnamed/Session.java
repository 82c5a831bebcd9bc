// Stands in for CameraX's TextureView preview implementation: counts the surfaces it handed out.
package unnamed;

public class Session {
    public int surfaceCount;

    /** Called after a surface was released; the preview re-checks what it shows. */
    public void refresh() {
    }
}
