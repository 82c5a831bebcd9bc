/*
 * Performs one backend operation, chosen by kind, when get or create is called. Kinds 0 to 3 wipe
 * stored state: kind 0 clears the vault's preferences and store, and kind 1 clears the attachment
 * store with its keystore files and key. Kind 2 clears the notice preferences and kind 3 clears
 * the key store. Kind 4 returns whether the connection is online, and every other kind logs
 * "unlink". Checked exceptions leave get without wrapping, through sneakyThrow.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.stream.Stream;

public final class SecretStoreReset implements ActionCallback {

    public final RealBackend backend;
    public final byte kind;

    public SecretStoreReset(final RealBackend backend, final byte kind) {
        this.kind = kind;
        this.backend = backend;
    }

    @Override
    public final Object get() {
        try {
            UnitValue unitValue = UnitValue.INSTANCE;
            RealBackend backend = this.backend;
            switch (this.kind) {
                case 0:
                    SecureVault vault = backend.vault;
                    ((SharedPreferences) vault.prefsHolder.prefs).edit().clear().apply();
                    try {
                        vault.store.clear();
                    } catch (Throwable t) {
                    }
                    return unitValue;
                case 1:
                    AttachmentStore attachmentStore = backend.config;
                    attachmentStore.getClass();
                    VaultFiles vaultFiles = VaultFilesHolder.INSTANCE;
                    Path rootPath = attachmentStore.root;
                    // The alias is created before the files are wiped; its folder and its Keystore
                    // entry are removed in the locked block below.
                    KeystoreSecretStore hybridKeystore = attachmentStore.newAlias();
                    SecureRandom secureRandom = new SecureRandom();
                    rootPath.getClass();
                    hybridKeystore.getClass();
                    try {
                        byte[] header = SealedContainer.HEADER;
                        // Replaces the container at rootPath with one that SealedContainer.box
                        // builds from an empty entry set and a new SecureRandom.
                        VaultFiles.writeAtomically(rootPath, SealedContainer.box(EmptyEntries.INSTANCE, secureRandom));
                        Path attachmentsRoot = VaultFiles.getAttachmentsDir(rootPath);
                        if (Files.isDirectory(attachmentsRoot)) {
                            Stream attachmentDirs = Files.list(attachmentsRoot);
                            try {
                                // Each path listed in the attachments directory is handed to an
                                // ActionConsumer that wraps TaggedAction kind 23.
                                attachmentDirs.forEach(new ActionConsumer(new TaggedAction((byte) 23), (byte) 1));
                            } catch (Throwable t4) {
                                // The stream is closed on both paths; on failure the throwable is
                                // passed along to closeQuietly and then rethrown.
                                Closeables.closeQuietly(attachmentDirs, t4);
                                throw t4;
                            }
                            Closeables.closeQuietly(attachmentDirs, null);
                            // deleteIfExists throws DirectoryNotEmptyException, an IOException, if
                            // any entry remains, and the catch below ignores it.
                            Files.deleteIfExists(attachmentsRoot);
                        }
                    } catch (IOException e) {
                        // file errors do not stop the keystore reset below
                    }
                    // Locking on the keystore object makes this file and key removal exclusive
                    // with other code that locks the same object.
                    synchronized (hybridKeystore) {
                        // listFiles returns null when the folder is missing or is not a directory,
                        // and that case is skipped. The result of each delete is ignored.
                        File[] arr$ = hybridKeystore.folder.listFiles();
                        if (arr$ != null) {
                            File[] arr3 = arr$;
                            for (File f : arr3) {
                                f.delete();
                            }
                        }

                        try {
                            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                            // AndroidKeyStore must be loaded, here with no parameters, before use.
                            // A security failure is only logged, so attachmentStore.reset still
                            // runs afterwards.
                            keyStore.load(null);
                            keyStore.deleteEntry(hybridKeystore.keyName);
                        } catch (GeneralSecurityException e6) {
                            Log.w("KeystoreSecretStore", "could not delete Keystore key", e6);
                        }
                    }
                    attachmentStore.reset();
                    return unitValue;
                case 2:
                    // commit writes synchronously, unlike the apply used in kind 0.
                    SharedPreferences.Editor editor = backend.sessionTracker.prefs.edit();
                    editor.remove("pyro.notices").remove("pyro.notices.seen").remove("pyro.versions").commit();
                    return unitValue;
                case 3:
                    backend.keyStore.clear();
                    return unitValue;
                case 4:
                    // Kind 4 is the only kind that returns a Boolean instead of UnitValue.
                    boolean result = backend.connectionState.getValue() == ConnectionStatus.online;
                    return result;
                case 5:
                    backend.logger.log("unlink");
                    return unitValue;
                default:
                    // Kinds above 5 and negative kinds behave the same as kind 5.
                    backend.logger.log("unlink");
                    return unitValue;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; its return type only lets this line be written as a throw
            // statement.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Object create() {
        return get();
    }

    // Passes checked exceptions from the file and keystore calls on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
