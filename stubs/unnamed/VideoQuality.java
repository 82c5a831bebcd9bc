// Stands in for CameraX's video Quality presets.
package unnamed;

public enum VideoQuality {
    LOWEST, SD, HD, FHD, UHD, HIGHEST
}
