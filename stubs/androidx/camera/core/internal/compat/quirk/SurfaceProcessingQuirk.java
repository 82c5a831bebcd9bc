// Stands in for CameraX's SurfaceProcessingQuirk: a workaround that surface processing can fix.
package androidx.camera.core.internal.compat.quirk;

public interface SurfaceProcessingQuirk {
    default boolean workaroundBySurfaceProcessing() {
        return true;
    }
}
