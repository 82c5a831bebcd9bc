// Stands in for CameraX's capture pipeline resources (ImagePipeline/TakePictureManager handle).
package unnamed;

public class ResourceHandle {
    public boolean released;

    public void release() {
        released = true;
    }
}
