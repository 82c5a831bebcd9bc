// Stands in for CameraX's ImageAnalysis use case.
package unnamed;

import android.util.Size;

public class AnalysisCase extends UseCaseBase {
    public Size resolution;

    public SessionBuilder createPipeline(Size resolution) {
        this.resolution = resolution;
        return new SessionBuilder().addSurface(new Surface2());
    }
}
