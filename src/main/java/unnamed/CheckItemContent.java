/*
 * Renders one row of a checkable list for the given index: it looks up the CheckItem and treats it
 * as selected when the selectedIds set holds its id. It then emits a clickable row holding a
 * bracket marker, the label in angle brackets and, for completed items, a check mark, followed by
 * a divider. Click and semantics callbacks are remembered in composer slots and rebuilt only when
 * the selection or the item changes.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Set;

public final class CheckItemContent implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final MutableLiveState selectedIds;
    public final MutableLiveState onSelect;
    public final ThemeColors colors;

    /**
     * Constructor argument order differs from the field order; items comes last.
     */
    public CheckItemContent(MutableLiveState selectedIds, MutableLiveState onSelect, ThemeColors colors, List items) {
        this.items = items;
        this.selectedIds = selectedIds;
        this.onSelect = onSelect;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope scope = (ItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // Fills in change flags the caller left unset: 4 or 2 for a changed or unchanged scope, 32
        // or 16 for the index. Example: changed 0, same scope, new index gives 2 | 32 = 34.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The second argument is false only when changed & 147 equals 146, that is bits 2, 16 and
        // 128 set and bit 1 clear; in the example above 34 & 147 = 2, so it is true.
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            CheckItem item = (CheckItem) this.items.get(index);
            composer.startReplaceGroup(-1226135716);
            MutableLiveState selectedIds = this.selectedIds;
            boolean selected = ((Set) selectedIds.getValue()).contains(item.id);
            Modifier baseModifier = EmptyModifier.INSTANCE;
            Object remembered = composer.rememberedValue();
            EmptySentinel empty = RememberSentinel.EMPTY;
            PressInteractions interactionSource = (PressInteractions) (remembered == empty ? SharedHelpers.rememberInteractionSource(composer) : remembered);
            // Bitwise | makes both changed calls run every time; a new callback is stored when
            // either call reports a change or the slot is still empty.
            boolean mustRecompose = composer.changed(selected) | composer.changed(item);
            Object actionCallback = composer.rememberedValue();
            if (mustRecompose || actionCallback == empty) {
                actionCallback = new ToggleSelectionAction(selected, item, selectedIds, onSelect);
                composer.updateRememberedValue(actionCallback);
            }
            Modifier clickable = ClickableModifiers.clickable(baseModifier, interactionSource, false, (ActionCallback) actionCallback, 28);
            // Same test for the next slot, which holds the semantics callback instead of the click
            // action.
            boolean mustRecompose2 = composer.changed(selected) | composer.changed(item);
            actionCallback = composer.rememberedValue();
            if (mustRecompose2 || actionCallback == empty) {
                actionCallback = new SelectionSemantics(selected, item);
                composer.updateRememberedValue(actionCallback);
            }
            Modifier modifier = PaddingModifiers.padding(SemanticsModifiers.semantics(clickable, (ArgCallback) actionCallback), 0.0F, 8.0F, 1);
            RowMeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(8.0F, new AlignmentSupport()), UiConstants.CENTER_VERTICALLY, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap localMap = composer.currentLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, modifier);
            UiNode.companion.getClass();
            composer.startReusableNode();
            // A new layout node is created on first insertion and the existing one is reused
            // afterwards; the setters below push the measure policy, locals, key hash and modifier
            // onto it.
            if (composer.inserting) {
                composer.createNode(UiNodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(UiConstants.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materializedModifier);
            String selectedPlaceholder = selected ? "[x]" : "[ ]";
            TextWeight bold = TextWeight.BOLD;
            TextAppearance boldStyle = TextStyles.sized(13, bold, composer, 0);
            ThemeColors colors = this.colors;
            TextComposables.text(selectedPlaceholder, null, selected ? colors.primary : colors.muted(), 0L, 0L, null, 0L, 0, false, 0, 0, boldStyle, composer, 0, 0, 131066);
            String selectedText = Texts.concat("<", item.label, ">");
            TextAppearance labelStyle = TextStyles.sized(13, TextWeight.MEDIUM, composer, 0);
            TextComposables.text(selectedText, null, Palette.SUBTLE, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            // Both branches open a group, with different keys, so end(false) below always has a
            // group to close.
            if (item.completed) {
                composer.startReplaceGroup(1602164611);
                TextAppearance checkStyle = TextStyles.sized(12, bold, composer, 0);
                TextComposables.text("\u2713", null, colors.primary, 0L, 0L, null, 0L, 0, false, 0, 0, checkStyle, composer, 6, 0, 131066);
            } else {
                composer.startReplaceGroup(1597336733);
            }

            composer.end(false);
            // Closes the row node, so the divider is emitted after the row instead of inside it.
            composer.end(true);
            Dividers.divider(0.3F, null, composer, 6, 2);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitResult.INSTANCE;
    }
}
