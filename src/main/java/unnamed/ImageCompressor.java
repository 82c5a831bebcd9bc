package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Decodes a picture no larger than maxSide on its longer side (ScaledSizeListener picks the size)
 * and re-encodes it as JPEG. Re-encoding also leaves every metadata block of the original behind.
 */
public final class ImageCompressor {
    private ImageCompressor() {
    }

    public static CompressedImage compress(ImageDecoder.Source source, int maxSide, int quality) throws IOException {
        IntHolder width = new IntHolder();
        IntHolder height = new IntHolder();
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, new ScaledSizeListener(maxSide, width, height));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        bitmap.recycle();
        return new CompressedImage(out.toByteArray(), width.count, height.count);
    }
}
