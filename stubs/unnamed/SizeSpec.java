// Stands in for the renamed CameraX size spec: an output kind and its size.
package unnamed;

import android.util.Size;

public class SizeSpec {
    public final int kind;
    public final Size size;

    public SizeSpec(int kind, Size size) {
        this.kind = kind;
        this.size = size;
    }
}
