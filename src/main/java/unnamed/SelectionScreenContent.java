/*
 * Draws the body of a selection dialog. It shows the title, then one marker row per option, then
 * the caller's trailing content. Each option's click handler is remembered in its own group, so
 * handlers are rebuilt only when an option changes.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The dialog of AppComponents.SettingsSelectionScreen: the title, one marker row per option (the
 * one labelled currentValue selected; a click runs the option and closes the dialog), then the
 * trailing content.
 */
public final class SelectionScreenContent implements Function2 {
    public final TextActionTokens tokens;
    public final List options;
    public final String title;
    public final String currentValue;
    public final Function3 trailing;
    public final LazyProvider onDismiss;

    public SelectionScreenContent(TextActionTokens tokens, List options, String title, String currentValue, Function3 trailing,
            LazyProvider onDismiss) {
        this.tokens = tokens;
        this.options = options;
        this.title = title;
        this.currentValue = currentValue;
        this.trailing = trailing;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The title uses the tokens' content color and a size 15 strong style; the trailing 131066
        // tells OtuText which parameters to take as defaults.
        OtuTextKt.OtuText(title, null, tokens.contentColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                TextActionTheme.textStyle(15, FontWeightValue.STRONG, c, 0), c, 0, 0, 131066);
        for (Object option : options) {
            NavEntry entry = (NavEntry) option;
            // Keying the group by the label's hash keeps each remembered handler with its option
            // when the list is reordered. Two options with the same label hash share a key.
            c.startReplaceGroup(entry.label.hashCode());
            Object onClick = c.rememberedValue();
            // A fresh handler is made on first composition, or when the remembered one belongs to
            // a different entry; otherwise the stored one is reused.
            if (onClick == EmptyMarker.EMPTY || ((EntryClickHandler) onClick).entry != entry) {
                onClick = new EntryClickHandler(entry, onDismiss, (byte) 1);
                c.updateRememberedValue(onClick);
            }
            // A row is selected only when its label equals currentValue exactly; a null
            // currentValue selects none.
            AppComponents.RealtimeMarker(entry.label, entry.label.equals(currentValue), entry.highlighted, (LazyProvider) onClick, c, 0, 0);
            c.endGroup(false);
        }
        // Trailing content runs last, inside the column scope, after every option row.
        trailing.invoke(ColumnScope.INSTANCE, c, 0);
        return Unit.INSTANCE;
    }
}
