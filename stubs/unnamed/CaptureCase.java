// Stands in for CameraX's ImageCapture use case: its surface, pipeline, session builder and flash
// mode (2: off, 3: screen flash).
package unnamed;

public class CaptureCase extends UseCaseBase {
    public Surface2 surface;
    public ResourceHandle handle;
    public Object currentConfig = new CaptureConfig();
    public StreamSpec attachedSpec;
    public SessionBuilder sessionBuilder;
    public int flash = 2;

    public int flashMode() {
        return flash;
    }

    public void clearPipeline() {
        handle = null;
    }

    public SessionBuilder createPipeline(CaptureConfig config, StreamSpec spec) {
        surface = new Surface2();
        handle = new ResourceHandle();
        return new SessionBuilder().addSurface(surface);
    }
}
