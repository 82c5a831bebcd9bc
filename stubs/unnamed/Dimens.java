// Compose material stand-in: the menu's default elevations (MenuDefaults.TonalElevation / ShadowElevation), in dp.
package unnamed;

public final class Dimens {
    public static final float DEFAULT = 0.0f;

    private Dimens() {
    }
}
