// Stands in for the renamed CameraX ImmutableImageInfo.
package unnamed;

import android.graphics.Matrix;

/**
 * Compares by identity, while CameraX's AutoValue ImmutableImageInfo compares by value.
 */
public final class ImageInfoImpl implements ImageInfo {
    public final TagBundle tags;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix sensorToBuffer;
    public final int flashState;

    public ImageInfoImpl(TagBundle tags, long timestamp, int rotationDegrees, Matrix sensorToBuffer, int flashState) {
        this.tags = tags;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBuffer = sensorToBuffer;
        this.flashState = flashState;
    }
}
