// Stands in for CameraX's SurfaceConfig.ConfigType: the image formats of camera streams.
package unnamed;

public enum ConfigType {
    PRIV, YUV, JPEG, JPEG_R, RAW
}
