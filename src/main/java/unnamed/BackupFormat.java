package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The backup file layout: MAGIC (8 bytes), a 32-byte salt, a 12-byte nonce, then the AES-GCM
 * ciphertext of the attachment manifest with its 16-byte tag.
 */
public final class BackupFormat {
    public static final byte[] MAGIC = "DNBACKUP".getBytes(StandardCharsets.US_ASCII);

    private BackupFormat() {
    }
}
