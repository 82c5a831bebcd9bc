package unnamed;

/**
 * The shared vault file operations.
 */
public final class VaultRegistry {
    public static final VaultFiles VAULT_FILES = EncryptedAttachmentStore.fileOps;

    private VaultRegistry() {
    }
}
