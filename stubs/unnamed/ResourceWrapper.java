// Stands in for the renamed CameraX ForwardingImageProxy: forwards to a wrapped image and tells its
// close listeners once it is closed.
package unnamed;

import android.media.Image;

import java.util.ArrayList;

public abstract class ResourceWrapper implements ImageProxy {
    public final ImageProxy image;
    /**
     * A listener added twice is told twice here, unlike ForwardingImageProxy, which keeps its
     * close listeners in a set.
     */
    public final ArrayList listeners = new ArrayList();

    public ResourceWrapper(ImageProxy image) {
        this.image = image;
    }

    public void addListener(CloseListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
    }

    @Override
    public void close() {
        image.close();
        ArrayList copy;
        synchronized (this) {
            copy = new ArrayList(listeners);
        }
        for (Object listener : copy) {
            ((CloseListener) listener).onEvent(this);
        }
    }

    public int getWidth() {
        return image.getWidth();
    }

    public int getHeight() {
        return image.getHeight();
    }

    public int getFormat() {
        return image.getFormat();
    }

    public Plane[] getPlanes() {
        return image.getPlanes();
    }

    public ImageInfo getImageInfo() {
        return image.getImageInfo();
    }

    public Image getImage() {
        return image.getImage();
    }
}
