/*
 * SizeSpec subtype that adds nothing; both arguments go straight to SizeSpec.
 */
package unnamed;

import android.util.Size;

public final class ImageSizeSpec extends SizeSpec {
    public ImageSizeSpec(int i, Size size) {
        super(i, size);
    }
}
