package unnamed;

// Compose/library stand-in (ActionDispatcher kind 22): an item's content type by index (none).
public final class ContentTypeLambda implements kotlin.jvm.functions.Function1 {
    public final java.util.List items;
    public final byte kind;

    public ContentTypeLambda(java.util.List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
