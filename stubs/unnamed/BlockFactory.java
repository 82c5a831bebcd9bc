// Compose foundation stand-in: the content of one cached lazy layout item (kind 13): it composes the item that the
// cache's item provider holds at the entry's index, with the composer and changed flags.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BlockFactory implements Function2<Object, Object, Object> {
    public final ScopedValueCache owner;
    public final ScopedEntry entry;
    public final byte kind;

    public BlockFactory(ScopedValueCache owner, ScopedEntry entry, byte kind) {
        this.owner = owner;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ContextStore store = (ContextStore) owner.contextProvider.get();
        if (entry.index < store.items.size()) {
            ContentBlock.invokeComposable(store.items.get(entry.index), ItemScope.INSTANCE, entry.index, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
