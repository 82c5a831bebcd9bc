package unnamed;

import android.graphics.Bitmap;

/** A decoded image (ImageBitmap) as the viewer shows it. */
public final class DecodedImage extends rc {
    public DecodedImage(Bitmap bitmap) {
        super(bitmap);
    }
}
