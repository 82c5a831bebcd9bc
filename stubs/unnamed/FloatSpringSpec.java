// Compose UI stand-in: the density a layout measures with, and the map of values it provides by key.
package unnamed;

public class FloatSpringSpec implements Density {
    public KeyFloatMap valueMap;
    public float density = 1f;
    public float fontScale = 1f;

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
