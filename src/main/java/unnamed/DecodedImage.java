package unnamed;

import android.graphics.Bitmap;

/** A decoded image (ImageBitmap) as the viewer shows it. */
public final class DecodedImage extends BitmapImage {
    public DecodedImage(Bitmap bitmap) {
        super(bitmap);
    }
}
