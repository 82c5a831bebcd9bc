/*
 * Four-argument item content function: given an item scope, an index, a composer and change flags,
 * it renders the item at that index of the captured list. Kinds 0 and 1 treat items as strings and
 * draw them as text in the color read from content, differing only in their group key. Any other
 * kind treats items as ListEntry values and passes each one to content as a ContentRenderer. Each
 * branch first folds the state of the scope and index into dirty so that an unchanged call can be
 * skipped.
 */
package unnamed;

import java.util.List;

public final class ItemContentLambda implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final Object content;
    public final byte kind;

    public ItemContentLambda(List items, Object content, byte kind) {
        this.kind = kind;
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                ItemScope scope = (ItemScope) object;
                int index = ((Number) object2).intValue();
                Composer composer = (Composer) object3;
                int changed = ((Number) object4).intValue();
                int dirty;
                // When bits 2 and 4 of changed are both clear, the caller supplied no state for
                // the scope, so it is compared here: 4 if it changed, 2 if not.
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    dirty = changed;
                }
                // Bits 0x30 carry the index state the same way: 32 if changed, 16 if not.
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The second argument is false only when dirty masked with 0x93 equals 146,
                // meaning scope and index are both marked unchanged, bit 0x80 is set and bit 1 is
                // clear. With changed 0 and nothing changed, dirty is 18 and the argument is true.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    String text = (String) this.items.get(index);
                    composer.startReplaceableGroup(-567157437);
                    ResolvedStyle style = StyleResolver.resolve(9, null, composer, 2);
                    long color = ((ColorHolder) this.content).getColor();
                    // Only the text, color and resolved style vary per item; the remaining
                    // arguments are fixed.
                    TextKt.Text(text, DefaultModifier.INSTANCE, color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                    composer.endReplaceableGroup(false);
                } else {
                    // When not executing, the list is not read at all.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ItemScope scope = (ItemScope) object;
                int index = ((Number) object2).intValue();
                Composer composer = (Composer) object3;
                int changed = ((Number) object4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    String text = (String) this.items.get(index);
                    // Same steps as kind 0 apart from this group key.
                    composer.startReplaceableGroup(342107496);
                    ResolvedStyle style = StyleResolver.resolve(9, null, composer, 2);
                    long color = ((ColorHolder) this.content).getColor();
                    TextKt.Text(text, DefaultModifier.INSTANCE, color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ItemScope scope = (ItemScope) object;
                int index = ((Number) object2).intValue();
                Composer composer = (Composer) object3;
                int changed = ((Number) object4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    // The same scope check as above, with the two outcomes written in the opposite
                    // order.
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    ListEntry entry = (ListEntry) this.items.get(index);
                    composer.startReplaceableGroup(-1468691477);
                    ((ContentRenderer) this.content).invoke(entry, composer, Integer.valueOf(0));
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

}
