package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes SecurityScreensKt.SectionCard, or ToggleCard (made with a title), with the arguments it was called with. */
public final class CardRestart implements Function2 {
    public final Modifier modifier;
    public final ContentBlock content;
    public final String title;
    public final boolean checked;
    public final kotlin.Function onCheckedChange;
    public final int changed;
    public final int defaults;

    public CardRestart(Modifier modifier, ContentBlock content, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.title = null;
        this.checked = false;
        this.onCheckedChange = null;
        this.changed = changed;
        this.defaults = defaults;
    }

    public CardRestart(String title, boolean checked, kotlin.Function onCheckedChange, int changed) {
        this.modifier = null;
        this.content = null;
        this.title = title;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.defaults = 0;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (title == null) {
            SecurityScreensKt.SectionCard(modifier, content, (Composer) composer, changed | 1, defaults);
        } else {
            SecurityScreensKt.ToggleCard(title, checked, onCheckedChange, (Composer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
