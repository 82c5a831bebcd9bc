// Stands in for the renamed CameraX ImageReaderProxy: the source of frames that listeners read.
package unnamed;

import android.media.ImageReader;

public final class ImageSource {
    public final Object lock = new Object();
    public final ImageReader reader;
    public boolean closed;

    public ImageSource(ImageReader reader) {
        this.reader = reader;
    }
}
