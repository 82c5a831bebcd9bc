// Compose foundation stand-in: RoundedCornerShape(dp) from decompiled Java callers.
package unnamed;

import androidx.compose.foundation.shape.ShapesKt;
import androidx.compose.ui.unit.Dp;

public final class Shapes {
    private Shapes() {
    }

    public static Object rounded(float radius) {
        return ShapesKt.RoundedCornerShape(new Dp(radius));
    }
}
