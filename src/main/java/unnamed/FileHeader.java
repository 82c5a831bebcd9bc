package unnamed;

/**
 * The header of a slot container file: its format magic, which also gives the container's layout.
 */
public final class FileHeader {
    public final byte[] magic;

    public FileHeader(byte[] magic) {
        this.magic = magic;
    }
}
