// Compose foundation stand-in: a lazy list's contentType for items added from a list ((index) -> type); the lists
// here give none, so every item has the null type.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemTypeLambda implements Function1<Object, Object> {
    public final List items;
    public final byte kind;

    public ItemTypeLambda(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
