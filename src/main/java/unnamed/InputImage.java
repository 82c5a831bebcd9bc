/*
 * Holds an image for processing, either as a Bitmap or as a media Image wrapped in
 * AndroidImageProxy, together with its size, rotation, format code and optional matrix. Each
 * constructor fills one source and leaves the other null. Both constructors pass the rotation to
 * validateRotation, whose check accepts only 0, 90, 180 or 270.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

public final class InputImage {
    public InputImage(Bitmap bitmap) {
        AbstractDataEncoder.checkNotNull(bitmap);
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        validateRotation(0);
        this.rotation = 0;
        // The bitmap path records format -1, rotation 0 and no matrix, and takes width and height
        // from the bitmap itself.
        this.format = -1;
        this.matrix = null;
    }

    public InputImage(Image image, int width, int height, int rotation, Matrix matrix) {
        this.imageProxy = new AndroidImageProxy(image);
        this.width = width;
        this.height = height;
        validateRotation(rotation);
        this.rotation = rotation;
        this.format = 35;
        this.matrix = matrix;
    }

    public static void validateRotation(int rotation) {
        AbstractDataEncoder.checkTrue("Invalid rotation. Only 0, 90, 180, 270 are supported currently.", rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270);
    }

    public final int width;
    public final int height;
    public volatile Bitmap bitmap;
    public final int format;
    public final int rotation;
    public final Matrix matrix;
    public volatile AndroidImageProxy imageProxy;

    public final Image.Plane[] getPlanes() {
        // Only the Image constructor sets imageProxy, so an instance built from a Bitmap returns
        // null here.
        return this.imageProxy == null ? null : ((Image) imageProxy.image).getPlanes();
    }
}
