// Stands in for ML Kit's MlKitAnalyzer: runs every detector on a camera frame and hands the
// combined result to the consumer on the given executor.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

public final class FrameAnalyzer {
    public final List detectors;
    public final Executor executor;
    public final Consumer consumer;

    public FrameAnalyzer(List detectors, Executor executor, Consumer consumer) {
        this.detectors = new ArrayList(detectors);
        this.executor = executor;
        this.consumer = consumer;
    }

    public void analyze(ImageProxy frame) {
        final HashMap results = new HashMap();
        final HashMap failures = new HashMap();
        for (Object detector : detectors) {
            try {
                results.put(detector, ((FrameSink) detector).detect(frame));
            } catch (RuntimeException e) {
                failures.put(detector, e);
            }
        }
        if (frame != null) {
            frame.close();
        }
        executor.execute(new Runnable() {
            public void run() {
                consumer.accept(new DetectorMap(results, failures));
            }
        });
    }
}
