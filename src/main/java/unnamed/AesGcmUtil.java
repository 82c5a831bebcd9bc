/*
 * Seals and opens records with AES-GCM and a 128-bit tag, building each nonce from a direction
 * label and a counter, and each AAD from direction, channel and type; hkdfDerive supplies key
 * material using HMAC over a 32-byte digest. encrypt always labels with "p2b" and decrypt always
 * with "b2p", so a record from encrypt does not authenticate under decrypt with the same key,
 * counter and channel. GCM needs a distinct nonce for each encryption under one key, so callers
 * must not reuse a counter.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Shared AES-GCM + HKDF utilities.
 * Centralises the nonce/AAD construction so the format is defined exactly once.
 */
public abstract class AesGcmUtil {

    public static final SecureRandom random = new SecureRandom();

    /** {@code AAD = direction || "|" || channel || "|" || msgType byte}. */
    public static byte[] buildAad(int msgType, String direction, String channel) {
        // For direction "p2b", channel "c" and msgType 7 this yields the bytes of "p2b|c|" and
        // then 0x07, seven bytes in all; only the low 8 bits of msgType survive the cast.
        byte[] bytes = new StringBuilder(direction).append("|").append(channel).append("|").toString().getBytes(TextCharsets.UTF_8);
        byte[] aad = Arrays.copyOf(bytes, bytes.length + 1);
        aad[bytes.length] = (byte) msgType;
        return aad;
    }

    /** HKDF with HMAC over a 32-byte digest; an empty salt means an all-zero key for the extract step. */
    public static byte[] hkdfDerive(byte[] ikm, byte[] salt, byte[] info, int length) {
        Sha256Digest digest = new Sha256Digest();
        HkdfGenerator hkdf = new HkdfGenerator();
        HmacCore prk = new HmacCore();
        prk.digest = digest;
        prk.digestSize = 32;
        prk.blockLength = 64;
        prk.inputPad = new byte[64];
        // 96 bytes holds one 64-byte block plus one 32-byte digest.
        prk.outputBuf = new byte[96];
        hkdf.hmac = prk;
        hkdf.hashLength = 32;
        byte[] ikmCopy = ByteArrays.cloneOrNull(ikm);
        // The length of salt is read directly, so salt must be non-null; an empty salt becomes
        // null and takes the first branch below.
        byte[] saltCopy = salt.length == 0 ? null : ByteArrays.cloneOrNull(salt);
        byte[] infoCopy = ByteArrays.cloneOrNull(info);
        byte[] extractSalt = ByteArrays.cloneOrNull(saltCopy);
        byte[] extractIkm = ByteArrays.cloneOrNull(ikmCopy);
        if (extractSalt == null) {
            byte[] zeroKey = new byte[32];
            prk.init(new KeyParam(zeroKey));
        } else {
            prk.init(new KeyParam(extractSalt));
        }
        digest.update(extractIkm, 0, extractIkm.length);
        byte[] pseudoRandomKey = new byte[32];
        prk.doFinal(pseudoRandomKey);
        prk.init(new KeyParam(pseudoRandomKey));
        hkdf.info = ByteArrays.cloneOrNull(infoCopy);
        hkdf.generatedBytes = 0;
        hkdf.currentBlock = new byte[32];
        byte[] output = new byte[length];
        // 8160 is 255 * 32. The new byte[length] above runs first, so a negative length fails
        // there instead.
        if (length > 8160) {
            throw new OutputLengthException("HKDF may only be used for 255 * HashLen bytes of output", 0);
        }
        // generatedBytes is 0, so the first copy starts at offset 0. Length 80 copies 32 bytes
        // here, then the loop copies 32 and 16, three blocks in all. Length 0 still computes one
        // block and returns an empty array.
        hkdf.expandNext();
        int offset = hkdf.generatedBytes % 32;
        int copied = Math.min(32 - offset, length);
        System.arraycopy(hkdf.currentBlock, offset, output, 0, copied);
        hkdf.generatedBytes += copied;
        int remaining = length - copied;
        while (remaining > 0) {
            hkdf.expandNext();
            int chunk = Math.min(32, remaining);
            System.arraycopy(hkdf.currentBlock, 0, output, copied, chunk);
            hkdf.generatedBytes += chunk;
            remaining -= chunk;
            copied += chunk;
        }
        return output;
    }

    /** 12-byte GCM nonce: the label bytes, a zero byte, then the counter. */
    public static byte[] buildNonce(String senderPrefix, long counter) {
        // The counter goes in big-endian after a zero byte: "p2b" with counter 5 fills all 12
        // bytes as 'p', '2', 'b', 0, seven zeros, 5. A label longer than 3 bytes overflows the
        // buffer.
        return ByteBuffer
                .allocate(12)
                .put(senderPrefix.getBytes(TextCharsets.ASCII))
                .put((byte)0x00)
                .putLong(counter)
                .array();
    }

    /**
     * Decrypt a record.
     *
     * @return Plaintext bytes.
     * @throws CryptoException if the record is too short or authentication fails.
     */
    public static byte[] decrypt(int msgType, String channel, long counter, byte[] key, byte[] record) throws CryptoException {
        // 16 bytes is the tag length, so a shorter record cannot authenticate.
        if (record.length < 16) {
            throw new CryptoException("record too short", null);
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            GCMParameterSpec spec = new GCMParameterSpec(128, AesGcmUtil.buildNonce("b2p", counter));
            // Mode 2 is DECRYPT_MODE. doFinal checks the tag, and a mismatch is a
            // GeneralSecurityException that is wrapped below.
            cipher.init(2, keySpec, spec);
            cipher.updateAAD(AesGcmUtil.buildAad(msgType, "b2p", channel));
            byte[] plaintext = cipher.doFinal(record);
            return plaintext;
        }
        catch (GeneralSecurityException e) {
            throw new CryptoException("record authentication failed", e);
        }
    }

    /**
     * Encrypt {@code plaintext} and return the full wire representation:
     * {@code [byte msgType][long counter][prefix][ciphertext || GCM tag]}.
     */
    public static byte[] encrypt(byte[] key, String channel, int msgType, long counter, byte[] plaintext, byte[] prefix) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        GCMParameterSpec spec = new GCMParameterSpec(128, AesGcmUtil.buildNonce("p2b", counter));
        // Mode 1 is ENCRYPT_MODE.
        cipher.init(1, keySpec, spec);
        cipher.updateAAD(AesGcmUtil.buildAad(msgType, "p2b", channel));
        byte[] ciphertextAndTag = cipher.doFinal(plaintext);
        // The 9-byte header is the type byte plus the 8-byte counter. A 4-byte prefix and a
        // 10-byte plaintext give 9 + 4 + 26 = 39 bytes, where the 26 includes the 16-byte tag.
        return ByteBuffer
                        .allocate(prefix.length + 9 + ciphertextAndTag.length)
                        .put((byte)msgType)
                        .putLong(counter)
                        .put(prefix)
                        .put(ciphertextAndTag)
                        .array();
    }
}
