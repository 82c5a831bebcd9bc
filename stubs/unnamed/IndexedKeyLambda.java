package unnamed;

// Compose/library stand-in (ActionDispatcher kind 22): an item's key by index, from the key factory.
public final class IndexedKeyLambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 keys;
    public final java.util.List items;
    public final byte kind;

    public IndexedKeyLambda(kotlin.jvm.functions.Function1 keys, java.util.List items, byte kind) {
        this.keys = keys;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return keys.invoke(items.get((Integer) index));
    }
}
