package unnamed;

public final class DelegatingHandler extends BaseMeasurer implements DrawNode {
    public SuspendFunction1 callback;

    @Override
    public final void dispatch(DrawTarget event) {
        // callback must be assigned before the first dispatch.
        this.callback.invoke(event);
    }
}
