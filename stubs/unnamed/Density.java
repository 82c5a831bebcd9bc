// Compose unit stand-in: screen density and font scale, converting dp to pixels (Density).
package unnamed;

public interface Density {
    float getDensity();

    float getFontScale();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        return Math.round(toPx(dp));
    }
}
