package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The vault's files: the container file (SealedContainer) or the older single-account file (IV then
 * AES-GCM of the state), and the attachments directory beside it.
 */
public final class VaultFiles {

    public boolean isValidAttachmentId(String id) {
        return EncryptedAttachmentStore.uuidPattern.matches(id);
    }

    public static Path getAttachmentsDir(Path vault) {
        return vault.resolveSibling(vault.getFileName() + ".attachments");
    }

    /** The container header, or null when the file is missing or is not a container. */
    public static FileHeader readHeader(Path vault) throws IOException {
        if (!Files.isRegularFile(vault)) {
            return null;
        }
        byte[] magic = new byte[SealedContainer.HEADER.length];
        try (FileChannel channel = FileChannel.open(vault, StandardOpenOption.READ)) {
            if (channel.read(ByteBuffer.wrap(magic)) != magic.length || !Arrays.equals(magic, SealedContainer.HEADER)) {
                return null;
            }
        }
        return new FileHeader(magic);
    }

    /** The whole vault file, or null when there is none. */
    public static byte[] readStoreBytes(Path vault) {
        try {
            return Files.isRegularFile(vault) ? Files.readAllBytes(vault) : null;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static void writeAt(Path vault, long offset, byte[] bytes) throws IOException {
        try (FileChannel channel = FileChannel.open(vault, StandardOpenOption.WRITE)) {
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            long position = offset;
            while (buffer.hasRemaining()) {
                position += channel.write(buffer, position);
            }
            channel.force(true);
        }
    }

    /** Writes a temporary file beside target and moves it over target in one step. */
    public static void writeAtomically(Path target, byte[] bytes) throws IOException {
        Path parent = target.toAbsolutePath().getParent();
        Files.createDirectories(parent);
        Path temp = Files.createTempFile(parent, "." + target.getFileName(), ".tmp");
        try {
            Files.write(temp, bytes);
            Files.move(temp, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } finally {
            Files.deleteIfExists(temp);
        }
    }

    /** Creates an empty container (every slot noise) when there is no vault file yet. */
    public static void createIfMissing(Path vault, SecureRandom random) throws IOException {
        if (!Files.exists(vault)) {
            writeAtomically(vault, SealedContainer.buildContainer(Collections.emptyMap(), random));
        }
    }

    /** The KDF salt kept in the secret store, made and stored on first use. */
    public static byte[] getOrCreateSalt(SecureStore store, SecureRandom random) {
        byte[] salt = store.get("kdf-salt");
        if (salt == null) {
            salt = new byte[32];
            random.nextBytes(salt);
            store.put("kdf-salt", salt);
        }
        return salt;
    }

    public static byte[] hashPassword(KdfFlags kdf, String password, byte[] salt) {
        return kdf.derive(password.getBytes(StandardCharsets.UTF_8), salt);
    }

    /**
     * Opens the account whose state key opens: in a container, the first slot that opens with key;
     * in an older single-account file, the whole file, which is then moved into a container slot
     * under the key rekey gives.
     */
    public static EncryptedAttachmentStore loadVault(Path vault, byte[] fileBytes, byte[] key, SecureRandom random, RekeyFunction rekey) {
        try {
            return openVault(vault, fileBytes, key, random, rekey);
        } catch (IOException | GeneralSecurityException | StoreException e) {
            // Callers see the checked failures unchanged and undeclared, as StoreException
            // "wrong password" for a key that opens nothing.
            throw sneakyThrow(e);
        }
    }

    private static EncryptedAttachmentStore openVault(Path vault, byte[] fileBytes, byte[] key, SecureRandom random, RekeyFunction rekey)
            throws IOException, GeneralSecurityException, StoreException {
        if (fileBytes == null) {
            throw new StoreException("no vault at " + vault, null);
        }
        if (fileBytes.length >= SealedContainer.HEADER.length && Arrays.equals(Arrays.copyOf(fileBytes, SealedContainer.HEADER.length), SealedContainer.HEADER)) {
            for (int slot = 0; slot < SealedContainer.SLOT_COUNT; slot++) {
                OpenedSlot opened = SealedContainer.openSlot(fileBytes, slot, key);
                if (opened != null) {
                    return new EncryptedAttachmentStore(vault, key, Serializer.deserialize(opened.plain), random, slot, opened.half, opened.sequence);
                }
            }
            throw new StoreException("wrong password", null);
        }
        byte[] plain;
        try {
            plain = Crypto.decrypt(key, fileBytes);
        } catch (GeneralSecurityException e) {
            throw new StoreException("wrong password", e);
        }
        EncryptedAttachmentStore store = new EncryptedAttachmentStore(vault, key, Serializer.deserialize(plain), random, 0, 0, 1L);
        store.dirty = true;
        store.save(rekey.invoke());
        return store;
    }

    /**
     * Creates a vault holding only this account: the slot comes from chooser over slots, the key
     * from the password and salt, and every other slot is noise.
     */
    public static EncryptedAttachmentStore createVault(Path vault, Blob blob, String password, byte[] salt, KdfFlags hasher,
            SecureRandom random, List slots, Function1 chooser) throws IOException, GeneralSecurityException {
        int slot = ((Number) chooser.invoke(slots)).intValue();
        byte[] key = hashPassword(hasher, password, salt);
        Blob stamped = Blob.copy(blob, null, null, null, 0, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null,
            ListBuilders.listOf(Integer.valueOf(slot)), EncryptedAttachmentStore.defaultSlots, 1048575);
        writeAtomically(vault, SealedContainer.encryptSlot(key, Serializer.serialize(stamped), slot, random));
        return new EncryptedAttachmentStore(vault, key, stamped, random, slot, 0, 1L);
    }

    /**
     * Seals the state into half 0 of the account's slot under key password, with sequence 1, and
     * fills the other half with noise. A file that is not yet a container becomes one.
     */
    public static void migrateStore(Path vault, byte[] key, byte[] serialized, int slot, SecureRandom random, byte[] password)
            throws IOException {
        byte[] sealed;
        try {
            sealed = SealedContainer.encryptHalf(password, serialized, 1L, random);
        } catch (GeneralSecurityException e) {
            throw sneakyThrow(e);
        }
        if (readHeader(vault) == null) {
            writeAtomically(vault, SealedContainer.buildContainer(Collections.singletonMap(slot, sealed), random));
            return;
        }
        byte[] noise = new byte[SealedContainer.HALF_SIZE];
        random.nextBytes(noise);
        System.arraycopy(sealed, 0, noise, 0, sealed.length);
        writeAt(vault, SealedContainer.halfRange(slot, 0).start, noise);
        random.nextBytes(noise);
        writeAt(vault, SealedContainer.halfRange(slot, 1).start, noise);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
