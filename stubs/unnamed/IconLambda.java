package unnamed;

// Compose/library stand-in (ActionDispatcher kind 11): the icon of a custom menu item.
public final class IconLambda implements kotlin.jvm.functions.Function2 {
    public final Object item;
    public final byte kind;

    public IconLambda(Object item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return UnitValue.value;
    }
}
