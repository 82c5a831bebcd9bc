// Stands in for CameraX's LifecycleCameraController, a device: there is no camera, so binding
// only records the use cases, and a caller hands it frames with deliverFrame(), which run through
// the installed analyzer as camera frames would.
package unnamed;

import android.media.Image;

import java.util.concurrent.Executor;

public class CaptureController {
    public LifecycleHost lifecycleOwner;
    public Object source;
    public CameraProviderRef cameraProvider;
    public LensSelector cameraSelector = LensSelector.BACK;
    public byte enabledUseCases = 3;
    public TopicOperationState resolutionSelector;
    public final UseCaseBase preview = new UseCaseBase() {
    };
    public final CaptureCase imageCapture = new CaptureCase();
    public AnalysisCase imageAnalysis = new AnalysisCase();
    public final UseCaseBase videoCapture = new UseCaseBase() {
    };
    public FrameAnalyzer analyzer;
    public Executor analysisExecutor;

    /** Stops frame analysis: no further frame reaches the analyzer. */
    public void stop() {
        analyzer = null;
        analysisExecutor = null;
    }

    /** Forgets the lifecycle and camera and unbinds every use case. */
    public void unbind() {
        lifecycleOwner = null;
        source = null;
        if (cameraProvider != null) {
            cameraProvider.parent.controller.finish();
        }
    }

    /**
     * Binds the enabled use cases (bit 1 image capture, bit 2 analysis, preview always) once a
     * lifecycle and a provider are there; rollback would undo the last change if binding failed,
     * which it cannot without a camera.
     */
    public void restartCamera(Runnable rollback) {
        if (lifecycleOwner == null || cameraProvider == null) {
            return;
        }
        cameraProvider.parent.controller.finish();
        java.util.ArrayList bound = cameraProvider.parent.controller.bound;
        bound.add(preview);
        if ((enabledUseCases & 1) != 0) {
            bound.add(imageCapture);
        }
        if ((enabledUseCases & 2) != 0) {
            bound.add(imageAnalysis);
        }
        source = cameraSelector;
    }

    /** A new analysis use case with the given output format, keeping the installed analyzer. */
    public void rebuildAnalysis(Integer outputFormat, int backpressureStrategy, int imageQueueDepth, boolean keepAnalyzer) {
        AnalysisCase rebuilt = new AnalysisCase();
        ((AnalysisConfig) rebuilt.config).options.put(AnalysisConfig.OUTPUT_FORMAT.id, outputFormat);
        rebuilt.backpressure = backpressureStrategy;
        rebuilt.queueDepth = imageQueueDepth;
        if (keepAnalyzer && analyzer != null) {
            rebuilt.setAnalyzer(analysisExecutor, analyzer);
        }
        imageAnalysis = rebuilt;
    }

    /** A new analyzer may want another resolution; frames here have none to change. */
    public void onAnalyzerChanged(FrameAnalyzer previous, FrameAnalyzer current) {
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
