package unnamed;

// Compose/library stand-in (ActionDispatcher kind 22): the header item of a list screen.
public final class HeaderLambda implements kotlin.jvm.functions.Function3 {
    public final ScreenModel model;
    public final byte kind;

    public HeaderLambda(ScreenModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return UnitValue.value;
    }
}
