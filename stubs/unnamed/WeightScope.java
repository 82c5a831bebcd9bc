// Compose foundation stand-in: the row scope (RowScope) whose weight modifier the section rows use.
package unnamed;

import androidx.compose.ui.Modifier;

public interface WeightScope {
    /** Modifier.weight(1f, fill): the element takes the width the row has left. */
    default Modifier weight(Modifier modifier, boolean fill) {
        return modifier.then(new WeightModifier(1.0f, fill));
    }
}
