/*
 * Wraps a platform camera Image so callers can use it as an ImageProxy. The constructor wraps the
 * plane array in PlaneProxy objects and builds one ImageInfoImpl. After that, getPlanes() and
 * getImageInfo() return those cached objects, while width, height, format and close() go straight
 * to the wrapped Image.
 */
package unnamed;

import android.graphics.Matrix;
import android.media.Image;

// Adapts an android.media.Image into the ImageProxy interface: wraps each Plane,
// exposes format/dimensions/close(), and builds a static ImageInfo from
// TagBundle.EMPTY plus the image timestamp.
public final class AndroidImageProxy implements ImageProxy {
    public final Image image;
    public final PlaneProxy[] planes;
    public final ImageInfoImpl info;

    public AndroidImageProxy(Image image) {
        this.image = image;
        Image.Plane[] planes = image.getPlanes();
        // A null plane array becomes an empty PlaneProxy array, so getPlanes() never returns null.
        if (planes != null) {
            this.planes = new PlaneProxy[planes.length];
            for (int i = 0; i < planes.length; i++) {
                this.planes[i] = new PlaneProxy(planes[i], (byte) 5);
            }
        } else {
            this.planes = new PlaneProxy[0];
        }
        // The info is built once, from the timestamp read at construction; the other arguments are
        // fixed constants and a fresh Matrix.
        this.info = new ImageInfoImpl(TagBundle.EMPTY, image.getTimestamp(), 0, new Matrix(), 0);
    }

    @Override
    public int getHeight() {
        return this.image.getHeight();
    }

    @Override
    public int getWidth() {
        return this.image.getWidth();
    }

    @Override
    public void close() {
        this.image.close();
    }

    @Override
    public Plane[] getPlanes() {
        return this.planes;
    }

    @Override
    public int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public ImageInfo getImageInfo() {
        return this.info;
    }

    @Override
    public Image getImage() {
        return this.image;
    }
}
