package unnamed;

import java.nio.file.Path;

/**
 * The vault file's location, as the vault-creating code names it.
 */
public abstract class VaultPaths {
    public final Path storage;

    protected VaultPaths(Path storage) {
        this.storage = storage;
    }
}
