// Android input stand-in: an input connection that hands stylus handwriting gestures to a target.
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public abstract class HandwritingBase {
    public HandwritingTarget target;
    public final HandwritingConfig config;

    protected HandwritingBase(HandwritingTarget target, HandwritingConfig config) {
        this.target = target;
        this.config = config;
    }

    public abstract void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer);

    public abstract boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal);
}
