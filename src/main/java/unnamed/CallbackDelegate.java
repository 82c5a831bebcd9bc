package unnamed;

public final class CallbackDelegate extends BaseMeasurer implements DrawNode {
    public SuspendFunction1 callback;

    @Override
    public final void draw(DrawContentScope scope) {
        this.callback.invoke(scope);
        scope.drawContent();
    }
}
