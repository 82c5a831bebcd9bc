/*
 * Stores small named secrets as files in one directory, each encrypted with an AES-256-GCM key
 * held in the Android Keystore under a single alias. write encrypts with the secret's name as
 * associated data, prefixes a version byte and the 12-byte IV, writes a hidden temp file and
 * renames it into place. read reverses this and returns null instead of throwing when the file is
 * missing, unreadable or fails to decrypt. The key is looked up on each encrypt or decrypt and
 * generated on first need, with StrongBox and the unlocked-device rule tried first. read and write
 * are synchronized on the store.
 */
package unnamed;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.StrongBoxUnavailableException;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class KeystoreSecretStore {
    /**
     * Names start with a letter or digit and have 1 to 64 characters drawn from letters, digits,
     * dot, underscore and hyphen, so a name is never "." or ".." and has no path separator;
     * "token.v2" passes, ".tmp" fails.
     */
    public static final RegexValidator namePattern = new RegexValidator("^[A-Za-z0-9][A-Za-z0-9._-]{0,63}$");
    public final String alias;
    public final File directory;
    public final Context context;
    /** The same as directory and alias, under the names the wipe uses. */
    public final File folder;
    public final String keyName;

    public KeystoreSecretStore(Context context, String str, File file) {
        this.alias = str;
        this.directory = file;
        // Keeping the application context means the store does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.folder = file;
        this.keyName = str;
    }

    public final File getSecretFile(String str) {
        RegexValidator regexValidator = namePattern;
        if (regexValidator.matches(str)) {
            return new File(this.directory, str);
        }
        String pattern = regexValidator.regex.pattern();
        Preconditions.fail("secret name must match ".concat(pattern));
        return null;
    }

    public final SecretKey generateKey(boolean strongBoxBacked, boolean unlockedDeviceRequired) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException,
            NoSuchProviderException {
        // Purpose 3 = encrypt | decrypt
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(this.alias, 3).setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding").setKeySize(256).setRandomizedEncryptionRequired(true)
                .setUserAuthenticationRequired(false);
        // These two flags are set last, so getOrCreateKey can retry the same base spec with
        // StrongBox or the unlocked-device rule turned off.
        builder.setUnlockedDeviceRequired(unlockedDeviceRequired);
        builder.setIsStrongBoxBacked(strongBoxBacked);
        // The AndroidKeyStore provider keeps the key inside the keystore, and it is used through
        // its handle instead of as raw material.
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(builder.build());
        return keyGenerator.generateKey();
    }

    public final synchronized byte[] read(String str) {
        File file = getSecretFile(str);
        // A missing file, or a directory with that name, reads as no secret and gives null.
        if (!file.isFile()) {
            return null;
        }
        byte[] contents;
        try {
            contents = FileBytes.read(file);
        } catch (IOException e) {
            Log.w("KeystoreSecretStore", "secret " + str + " unreadable", e);
            return null;
        }
        byte[] secret = null;
        try {
            // Decrypt failures are logged and give null, so callers see a lost key or a damaged
            // file the same way as an absent secret.
            secret = decrypt(str, contents);
        } catch (GeneralSecurityException e) {
            Log.w("KeystoreSecretStore", "secret " + str + " does not decrypt (Keystore key gone or file corrupt)", e);
        } catch (ProviderException e) {
            Log.w("KeystoreSecretStore", "Keystore refused to decrypt ".concat(str), e);
        }
        return secret;
    }

    public final SecretKey getOrCreateKey() throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            SecretKey secretKey = null;
            keyStore.load(null);
            // An entry under the alias that is not a SecretKey counts as absent, and a new key is
            // generated under the same alias.
            Key key = keyStore.getKey(this.alias, null);
            if (key instanceof SecretKey) {
                secretKey = (SecretKey) key;
            }
            if (secretKey != null) {
                return secretKey;
            }
            // Attempts run in order: StrongBox with the unlocked-device rule (only if the feature
            // is present), then TEE with it, then TEE without it; each fallback runs only after
            // the previous attempt threw the caught exception.
            if (this.context.getPackageManager().hasSystemFeature("android.hardware.strongbox_keystore")) {
                try {
                    return generateKey(true, true);
                } catch (StrongBoxUnavailableException e) {
                    Log.i("KeystoreSecretStore", "StrongBox advertised but unavailable, falling back to TEE", e);
                } catch (ProviderException e) {
                    Log.i("KeystoreSecretStore", "StrongBox key generation failed, falling back to TEE", e);
                }
            }
            SecretKey generated;
            try {
                generated = generateKey(false, true);
            } catch (ProviderException e) {
                Log.w("KeystoreSecretStore", "keymaster rejected unlockedDeviceRequired, generating without it", e);
                generated = generateKey(false, false);
            }
            return generated;
        } catch (Throwable t) {
            // rethrow lets checked exceptions escape unwrapped, so callers see the original
            // KeyStoreException or similar.
            throw rethrow(t);
        }
    }

    // File layout: version byte 1, 12-byte IV, then ciphertext with its GCM tag.
    public final byte[] decrypt(String str, byte[] contents) throws GeneralSecurityException {
        // 29 is 1 version byte plus 12 IV bytes plus the 16-byte tag, so even an empty secret's
        // file is 29 bytes; shorter files or other versions are rejected before the key is
        // touched.
        if (contents.length < 29 || contents[0] != 1) {
            throw new GeneralSecurityException("bad secret file layout");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        byte[] iv = ByteArrays.copyOfRange(contents, 1, 13);
        // Mode 2 is decrypt; the 128-bit tag length matches the 16 trailing tag bytes the length
        // check assumes.
        cipher.init(2, getOrCreateKey(), new GCMParameterSpec(128, iv));
        // Binding the name as associated data makes a file copied under another secret's name fail
        // authentication instead of decrypting as that secret.
        byte[] aad = str.getBytes(TextEncoding.DEFAULT);
        cipher.updateAAD(aad);
        return cipher.doFinal(contents, 13, contents.length - 13);
    }

    public final byte[] encrypt(String str, byte[] plaintext) throws InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 1 is encrypt and no IV is supplied, so the cipher picks a fresh random IV, as
        // setRandomizedEncryptionRequired demands.
        cipher.init(1, getOrCreateKey());
        byte[] aad = str.getBytes(TextEncoding.DEFAULT);
        cipher.updateAAD(aad);
        byte[] iv = cipher.getIV();
        // Only a 12-byte IV fits the layout decrypt reads; any other length goes to
        // Failures.error.
        if (iv.length == 12) {
            byte[] ciphertext = cipher.doFinal(plaintext);
            byte[] header = ByteArrays.concat(new byte[]{1}, iv);
            // A 5-byte secret becomes 1 + 12 + 5 + 16 = 34 bytes on disk.
            return ByteArrays.concat(header, ciphertext);
        }
        Failures.error(MessageText.append(iv.length, "unexpected GCM IV length "));
        return null;
    }

    public final synchronized void write(String str, byte[] value) {
        try {
            File file = getSecretFile(str);
            this.directory.mkdirs();
            byte[] encrypted = encrypt(str, value);
            // The temp name starts with a dot, which the name pattern forbids, so it can never
            // clash with a real secret file.
            File tempFile = new File(this.directory, "." + file.getName() + ".tmp");
            FileBytes.write(tempFile, encrypted);
            // File.renameTo may refuse to replace an existing file on some platforms, so the old
            // file is deleted and the rename retried; between those steps the secret is briefly
            // absent.
            if (!tempFile.renameTo(file)) {
                file.delete();
                if (!tempFile.renameTo(file)) {
                    throw new IOException("could not write secret ".concat(str));
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so this throws the original throwable; the RuntimeException
        // return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
