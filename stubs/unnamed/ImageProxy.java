// Stands in for the renamed CameraX ImageProxy: a camera frame with planes and metadata.
package unnamed;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    int getFormat();

    Plane[] getPlanes();

    ImageInfo getImageInfo();

    Image getImage();

    @Override
    void close();
}
