// Compose UI stand-in: a modifier element that makes and updates a node of the modifier chain
// (ModifierNodeElement).
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class StateSpec implements Modifier.Element {
    /** Makes the element's node when the modifier is first attached. */
    public abstract BaseMeasurer createState();

    /** Hands the element's values to the node it made before. */
    public abstract void update(BaseMeasurer node);
}
