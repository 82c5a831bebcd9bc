// Android input stand-in: what stylus handwriting gestures act on (the text field's input connection).
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public interface HandwritingTarget {
    void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer);

    boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal);
}
