/*
 * Holds the settings for one camera output stream: format, resolution, rotation, label, optional
 * color space, dynamic range, preview stabilization, zoom mode and extras, plus a mutable
 * cachedSurface slot. The class is read by other code, and isSupportedCombination rules out one
 * stabilization and zoom pairing. toString labels the output by its format.
 */
package unnamed;

import android.util.Size;

public final class CameraOutputConfig {
    public final ColorSpaceSpec colorSpace;
    public SurfaceHandle cachedSurface;
    public final DynamicRangeSpec dynamicRange;
    public final StreamExtras extras;
    public final int format;
    public final String label;
    public final StabilizationSpec previewStabilization;
    public final Size resolution;
    public final int rotation;
    public final ZoomModeSpec zoomMode;

    public CameraOutputConfig(int format, int rotation, ColorSpaceSpec colorSpaceSpec, DynamicRangeSpec dynamicRangeSpec, StabilizationSpec stabilizationSpec, ZoomModeSpec zoomModeSpec, Size resolution, String label, StreamExtras switchFactory) {
        // getClass() is used here as a null check, so a null resolution or label throws
        // NullPointerException. The spec arguments and extras may be null.
        resolution.getClass();
        label.getClass();
        this.format = format;
        this.resolution = resolution;
        this.rotation = rotation;
        this.label = label;
        this.dynamicRange = dynamicRangeSpec;
        this.colorSpace = colorSpaceSpec;
        this.previewStabilization = stabilizationSpec;
        this.extras = switchFactory;
        this.zoomMode = zoomModeSpec;
    }

    public final boolean isSupportedCombination() {
        StabilizationSpec stabilizationSpec = this.previewStabilization;
        if (stabilizationSpec != null) {
            long stabilizationValue = stabilizationSpec.value;
            // The method returns false only when both specs are set, stabilization matches none of
            // 0, 1 or 3, and zoom mode matches neither 0 nor 1. For example, stabilization 2 with
            // zoom 2 is rejected, but stabilization 2 with a null zoom mode is accepted.
            if (!StabilizationSpec.matches(stabilizationValue, 0L) && !StabilizationSpec.matches(stabilizationValue, 1L) && !StabilizationSpec.matches(stabilizationValue, 3L)) {
                ZoomModeSpec zoomModeSpec = this.zoomMode;
                if (zoomModeSpec != null) {
                    long zoomValue = zoomModeSpec.value;
                    if (!ZoomModeSpec.matches(zoomValue, 0L) && !ZoomModeSpec.matches(zoomValue, 1L)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return Bits.prefixed(this.format, "Output-");
    }
}
