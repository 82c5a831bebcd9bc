// Stands in for CameraX's TextureViewImplementation (preview): counts the surfaces it handed out.
package unnamed;

public class TextureViewImpl {
    public int surfaceCount;

    /** Called after a surface was released; the preview re-checks what it shows. */
    public void refresh() {
    }
}
