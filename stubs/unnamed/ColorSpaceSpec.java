// Stands in for CameraX camera-pipe's OutputStream.OutputColorSpace.
package unnamed;

public final class ColorSpaceSpec {
    public final int value;

    public ColorSpaceSpec(int value) {
        this.value = value;
    }
}
