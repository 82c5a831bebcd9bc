// Stands in for CameraX's ImageAnalysis use case: its options, back-pressure strategy, queue depth
// and analyzer.
package unnamed;

import android.util.Size;

import java.util.concurrent.Executor;

/**
 * Options live in plain fields; createPipeline only records the resolution and returns one new
 * surface.
 */
public class AnalysisCase extends UseCaseBase {
    public Object config = new AnalysisConfig();
    public int backpressure;
    public int queueDepth = 6;
    public Size resolution;
    public Executor executor;
    public FrameAnalyzer analyzer;

    public SessionBuilder createPipeline(Size resolution) {
        this.resolution = resolution;
        return new SessionBuilder().addSurface(new Surface2());
    }

    public int backpressureStrategy() {
        return backpressure;
    }

    public int imageQueueDepth() {
        return queueDepth;
    }

    public void setAnalyzer(Executor executor, FrameAnalyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }
}
