package unnamed;

import java.nio.file.Path;

/**
 * The vault file's location, as the wipe names it (its attachments directory lies beside it).
 */
public abstract class AttachmentStore extends VaultPaths {
    public final Path root;

    protected AttachmentStore(Path root) {
        super(root);
        this.root = root;
    }

    public abstract KeystoreSecretStore newAlias();

    public abstract void reset();
}
