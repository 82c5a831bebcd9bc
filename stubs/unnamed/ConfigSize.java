// Stands in for CameraX's SurfaceConfig.ConfigSize: the size classes of camera streams.
package unnamed;

public enum ConfigSize {
    VGA, X_VGA, S720P_16_9, PREVIEW, S1080P_4_3, S1080P_16_9, S1440P_16_9, UHD, RECORD, MAXIMUM, ULTRA_MAXIMUM, NOT_SUPPORT
}
