package unnamed;

/** How much the vault and its attachments take on the device. */
public final class StorageUsage {
    public final long bytes;

    public StorageUsage(long bytes) {
        this.bytes = bytes;
    }
}
