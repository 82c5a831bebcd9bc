// Stands in for CameraX's LifecycleCameraController, a device: there is no camera, so a caller
// hands it frames with deliverFrame(), which run through the installed analyzer as camera frames
// would.
package unnamed;

import android.media.Image;

import java.util.concurrent.Executor;

public class CaptureController {
    public Object handler;
    public Object source;
    public CameraProviderRef holder;
    public FrameAnalyzer analyzer;
    public Executor analysisExecutor;

    /** Stops frame analysis: no further frame reaches the analyzer. */
    public void stop() {
        analyzer = null;
        analysisExecutor = null;
    }

    /** Hands a frame (a blank one when null) to the analyzer; false once analysis has stopped. */
    public boolean deliverFrame(ImageProxy frame) {
        final FrameAnalyzer current = analyzer;
        Executor executor = analysisExecutor;
        if (current == null || executor == null) {
            return false;
        }
        final ImageProxy image = frame != null ? frame : new BlankFrame(640, 480);
        executor.execute(new Runnable() {
            public void run() {
                current.analyze(image);
            }
        });
        return true;
    }

    /** An empty YUV frame of the given size. */
    public static final class BlankFrame implements ImageProxy {
        public final int width;
        public final int height;
        public boolean closed;

        public BlankFrame(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getFormat() {
            return 35;
        }

        public Plane[] getPlanes() {
            return new Plane[0];
        }

        public ImageInfo getImageInfo() {
            return new ImageInfoImpl(TagBundle.EMPTY, 0L, 0, new android.graphics.Matrix(), 0);
        }

        public Image getImage() {
            return null;
        }

        public void close() {
            closed = true;
        }
    }
}
