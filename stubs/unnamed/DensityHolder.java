// Compose UI stand-in: a screen density and font scale (Density).
package unnamed;

public final class DensityHolder {
    public final float density;
    public final float fontScale;

    public DensityHolder(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
