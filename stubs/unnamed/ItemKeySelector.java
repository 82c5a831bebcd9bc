// Kotlin stand-in: a key selector of a lazy list's items; kind 14 keys a picker entry by its id.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemKeySelector implements Function1<Object, Object> {
    public final byte kind;

    public ItemKeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item instanceof CheckItem ? ((CheckItem) item).id : item;
    }
}
