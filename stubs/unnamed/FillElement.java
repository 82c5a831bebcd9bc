// Compose foundation stand-in: fillMaxWidth / fillMaxHeight / fillMaxSize (kept on the node; nothing is measured).
package unnamed;

import androidx.compose.ui.Modifier;

public final class FillElement implements Modifier.Element, FillModifier {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;
    public static final int BOTH = 2;

    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public String toString() {
        return (direction == BOTH ? "fillMaxSize(" : direction == HORIZONTAL ? "fillMaxWidth(" : "fillMaxHeight(") + fraction + ")";
    }
}
