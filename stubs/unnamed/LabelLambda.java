package unnamed;

// Compose/library stand-in (ActionDispatcher kind 11): the label of a context menu item (kinds 8, 26, 27).
public final class LabelLambda implements kotlin.jvm.functions.Function2 {
    public final Object source;
    public final byte kind;

    public LabelLambda(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return UnitValue.value;
    }
}
