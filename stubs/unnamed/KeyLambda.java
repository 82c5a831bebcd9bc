package unnamed;

// Compose/library stand-in (ActionDispatcher kind 22): the key of a list item (the item itself).
public final class KeyLambda implements kotlin.jvm.functions.Function1 {
    public final byte kind;

    public KeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item;
    }
}
