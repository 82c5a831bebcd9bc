package unnamed;

// Compose/library stand-in (ActionDispatcher kind 3, 11): a no-argument action of a semantics or menu item (kinds 9, 19); nothing runs it here.
public final class ActionLambda implements kotlin.jvm.functions.Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ActionLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return UnitValue.value;
    }
}
