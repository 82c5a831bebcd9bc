package unnamed;

// Compose/library stand-in (ActionDispatcher kind 22): the row of a list item.
public final class RowLambda implements kotlin.jvm.functions.Function4 {
    public final java.util.List items;
    public final ScreenModel model;
    public final ItemCallbacks callbacks;

    public RowLambda(java.util.List items, ScreenModel model, ItemCallbacks callbacks) {
        this.items = items;
        this.model = model;
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return UnitValue.value;
    }
}
