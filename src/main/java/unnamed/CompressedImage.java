package unnamed;

/** A picture re-encoded for sending: JPEG bytes and the pixel size they hold. */
public final class CompressedImage {
    public final byte[] data;
    public final int width;
    public final int height;

    public CompressedImage(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
