// Compose graphics stand-in: an ImageBitmap over an android Bitmap (asImageBitmap).
package unnamed;

import android.graphics.Bitmap;

public class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
