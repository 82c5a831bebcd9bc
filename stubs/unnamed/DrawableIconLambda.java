package unnamed;

// Compose/library stand-in (ActionDispatcher kind 11): the icon of a text action from its drawable.
public final class DrawableIconLambda implements kotlin.jvm.functions.Function2 {
    public final android.graphics.drawable.Drawable drawable;
    public final byte kind;

    public DrawableIconLambda(android.graphics.drawable.Drawable drawable, byte kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return UnitValue.value;
    }
}
