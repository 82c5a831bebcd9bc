/*
 * Shows one code to the detector, delivers two frames and checks that the scan callback saw the
 * code exactly once, that the target ended done and that the camera's analyzer was set to null.
 * Both executors are Runnable::run, which runs each task on the calling thread. So every
 * deliverFrame call has finished its work before the next line, and the assertions need no
 * waiting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A code shown to the camera stand-in runs through the first commit's scan handler (CaptureConsumer). */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

    @Test
    public void aScannedAddCodeReachesTheScanResultOnce() {
        List<Object> scanned = new ArrayList<>();
        FrameSink detector = new FrameSink();
        CaptureController camera = new CaptureController();
        CaptureTarget target = new CaptureTarget();
        MutableLiveState<Function1> onCode = new MutableLiveState<>(code -> {
            scanned.add(code);
            return Boolean.TRUE;
        });
        camera.analysisExecutor = Runnable::run;
        camera.analyzer = new FrameAnalyzer(Collections.singletonList(detector), Runnable::run,
                new CaptureConsumer(target, detector, camera, onCode, (byte) 1));

        detector.show("pyro-add:v1:peer:AAAA");
        camera.deliverFrame(null);
        // The repeated frame is what tests that the code is reported only once.
        camera.deliverFrame(null);

        assertEquals(Collections.singletonList("pyro-add:v1:peer:AAAA"), scanned);
        assertTrue(target.done);
        assertNull(camera.analyzer);
    }
}
