package unnamed;

import android.content.Context;

import java.io.File;
import java.nio.file.Path;
import java.security.SecureRandom;

/**
 * Where the vault lives: the container file path and the Keystore-backed secret store that keeps
 * the KDF salt and the duress verifier.
 */
public final class KeyConfig extends AttachmentStore {
    public static final String SECRETS_ALIAS = "dranenor.vault.secrets";
    public final Context context;
    public final Path path;
    public final Path directory;
    public final File secretsDir;
    private SecureStore store;

    public KeyConfig(Context context, Path path, File secretsDir) {
        super(path);
        this.context = context.getApplicationContext();
        this.path = path;
        this.directory = path;
        this.secretsDir = secretsDir;
    }

    /** The vault file and secret store under the app's files directory. */
    public KeyConfig(Context context) {
        this(context, new File(context.getFilesDir(), "vault.bin").toPath(), new File(context.getFilesDir(), "secrets"));
    }

    public synchronized SecureStore storeBytes() {
        if (this.store == null) {
            this.store = new SecureStore(new KeystoreSecretStore(this.context, SECRETS_ALIAS, this.secretsDir));
        }
        return this.store;
    }

    public SecureStore store() {
        return storeBytes();
    }

    /** The KDF salt for the vault key, made and kept in the secret store on first use. */
    public byte[] getKdfParams() {
        return VaultFiles.getOrCreateSalt(storeBytes(), new SecureRandom());
    }

    /** The secret store, for removing its files and key. */
    public KeystoreSecretStore newAlias() {
        return storeBytes().secrets;
    }

    /** Forgets the secret store so that the next use starts from what is on disk. */
    public synchronized void reset() {
        this.store = null;
    }
}
