/*
 * Runs a float animation step as an AnimateFloat block inside the coroutine context taken from
 * SuspendUtils.clock, and returns what withContext returns.
 */
package unnamed;

public final class ContextRunner implements FloatAnimator {
    public SourceHolder delegate;
    public final DispatchContext context = SuspendUtils.clock;

    public ContextRunner(SourceHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object perform(ScrollTarget frame, float input, LambdaContinuation callback) {
        AnimateFloat result = new AnimateFloat(input, this, frame, null);
        return ContextSwitch.withContext(this.context, result, callback);
    }
}
