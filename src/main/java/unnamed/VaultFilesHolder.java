package unnamed;

/**
 * The shared vault file operations, as the wipe names them.
 */
public final class VaultFilesHolder {
    public static final VaultFiles INSTANCE = EncryptedAttachmentStore.fileOps;

    private VaultFilesHolder() {
    }
}
