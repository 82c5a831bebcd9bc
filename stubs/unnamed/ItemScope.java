// Compose foundation stand-in: the scope an item of a lazy list composes in (LazyItemScope).
package unnamed;

import androidx.compose.ui.Modifier;

public final class ItemScope {
    public static final ItemScope INSTANCE = new ItemScope();

    /** The item fills the list's width (nothing is measured: the modifier is returned as it is). */
    public Modifier fillParentMaxWidth(Modifier modifier, float fraction) {
        return modifier;
    }
}
