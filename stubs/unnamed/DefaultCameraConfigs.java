// Stands in for the renamed CameraX CameraConfigs.defaultConfig().
package unnamed;

public final class DefaultCameraConfigs {
    public static final ExtendedCameraConfig DEFAULT = new ExtendedCameraConfig();

    private DefaultCameraConfigs() {
    }
}
