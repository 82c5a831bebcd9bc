package unnamed;

import java.util.Map;

/**
 * The vault state ready to write, and the attachment bytes (by id) to write beside it first.
 */
public final class VaultSnapshot {
    public final Blob blob;
    public final Map<String, byte[]> attachments;

    public VaultSnapshot(Blob blob, Map<String, byte[]> attachments) {
        this.blob = blob;
        this.attachments = attachments;
    }
}
