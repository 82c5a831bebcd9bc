package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes AppComponents.CaptionText with the arguments it was called with. */
public final class CaptionTextRestart implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int fontSize;
    public final long color;
    public final long backgroundColor;
    public final float verticalPadding;
    public final float horizontalPadding;
    public final boolean enabled;
    public final String contentDescription;
    public final LazyProvider onClick;
    public final int changed;
    public final int defaults;

    public CaptionTextRestart(String text, Modifier modifier, int fontSize, long color, long backgroundColor, float verticalPadding, float horizontalPadding, boolean enabled, String contentDescription, LazyProvider onClick, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.verticalPadding = verticalPadding;
        this.horizontalPadding = horizontalPadding;
        this.enabled = enabled;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Composer c = (Composer) composer;
        AppComponents.CaptionText(text, modifier, fontSize, color, backgroundColor, verticalPadding, horizontalPadding, enabled, contentDescription, onClick, c, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
