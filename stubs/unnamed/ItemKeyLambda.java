// Compose foundation stand-in: a lazy list's key for items added from a list: (index) -> selector(items[index]).
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemKeyLambda implements Function1<Object, Object> {
    public final Function1 selector;
    public final List items;
    public final byte kind;

    public ItemKeyLambda(Function1 selector, List items, byte kind) {
        this.selector = selector;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return selector.invoke(items.get(((Number) index).intValue()));
    }
}
