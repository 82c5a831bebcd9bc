// Compose foundation stand-in (renderer stand-in, no drawing): a lazy column. Its content fills a
// ListBuilder, and every item is composed (nothing is measured, so nothing is left out), each in a
// group of its key so items keep their remembered values when the list changes.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class LazyLists {
    static final int LIST_KEY = 0x4c41;
    static final int ITEM_KEY = 0x4954;

    private LazyLists() {
    }

    @SuppressWarnings("unchecked")
    public static void column(int changed, int defaults, Object contentPadding, Object flingBehavior, Object arrangement,
            Object alignment, Object content, Composer composer, Object state, Modifier modifier, Object padding,
            boolean reverseLayout) {
        composer.startGroup(LIST_KEY);
        ComposeNode node = composer.emit("LazyColumn");
        node.setModifier(modifier);
        ListBuilder builder = new ListBuilder();
        ((Function1<Object, Object>) content).invoke(builder);
        for (int i = 0; i < builder.items.size(); i++) {
            ListBuilder.Item item = builder.items.get(i);
            composer.startMovableGroup(ITEM_KEY, item.key != null ? item.key : i);
            if (item.index < 0) {
                ContentBlock.invokeComposable(item.content, ItemScope.INSTANCE, composer, 0);
            } else {
                ContentBlock.invokeComposable(item.content, ItemScope.INSTANCE, item.index, composer, 0);
            }
            composer.endMovableGroup();
        }
        composer.endNode();
        composer.endGroup();
    }
}
