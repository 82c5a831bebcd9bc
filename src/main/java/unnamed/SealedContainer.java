package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The vault container: HEADER, then three 4 MiB account slots of random bytes. Each slot has two
 * 2 MiB halves; an account's state is sealed into one half with its own key, so a slot that holds
 * nobody's state cannot be told from noise. A sealed half is a 12-byte nonce and the AES-GCM
 * ciphertext (128-bit tag) of: state length (4 bytes), write sequence (8 bytes), state.
 */
public final class SealedContainer {
    public static final byte[] HEADER = "DNVAULT1".getBytes(StandardCharsets.US_ASCII);
    public static final int SLOT_COUNT = 3;
    public static final int SLOT_SIZE = 4194304;
    public static final int HALF_SIZE = 2097152;
    /** Nonce, length, sequence and tag around the state in a sealed half. */
    public static final int OVERHEAD = 40;

    private SealedContainer() {
    }

    public static IndexRange slotRange(int slot) {
        int start = HEADER.length + slot * SLOT_SIZE;
        return new IndexRange(start, start + SLOT_SIZE - 1, 1);
    }

    public static IndexRange halfRange(int slot, int half) {
        int start = slotRange(slot).start + half * HALF_SIZE;
        return new IndexRange(start, start + HALF_SIZE - 1, 1);
    }

    public static byte[] encryptHalf(byte[] key, byte[] plain, long sequence, SecureRandom random) throws GeneralSecurityException {
        if (plain.length > HALF_SIZE - OVERHEAD) {
            throw new IllegalArgumentException("state of " + plain.length + " bytes does not fit a slot half");
        }
        byte[] nonce = new byte[12];
        random.nextBytes(nonce);
        byte[] body = ByteBuffer.allocate(12 + plain.length).putInt(plain.length).putLong(sequence).put(plain).array();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        return ByteArrays.concat(nonce, cipher.doFinal(body));
    }

    /** The newest half of the slot that opens with key, or null when none does. */
    public static OpenedSlot openSlot(byte[] container, int slot, byte[] key) {
        OpenedSlot newest = null;
        for (int half = 0; half < 2; half++) {
            int start = halfRange(slot, half).start;
            if (container.length < start + OVERHEAD) {
                continue;
            }
            try {
                // GCM's keystream for the first block starts at counter 2, so the length can be
                // read before the whole half is authenticated.
                byte[] counter = Arrays.copyOf(Arrays.copyOfRange(container, start, start + 12), 16);
                counter[15] = 2;
                Cipher ctr = Cipher.getInstance("AES/CTR/NoPadding");
                ctr.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(counter));
                int length = ByteBuffer.wrap(ctr.doFinal(container, start + 12, 4)).getInt();
                if (length < 0 || length > HALF_SIZE - OVERHEAD || start + OVERHEAD + length > container.length) {
                    continue;
                }
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, container, start, 12));
                ByteBuffer body = ByteBuffer.wrap(cipher.doFinal(container, start + 12, OVERHEAD - 12 + length));
                body.getInt();
                long sequence = body.getLong();
                byte[] plain = new byte[length];
                body.get(plain);
                if (newest == null || sequence > newest.sequence) {
                    newest = new OpenedSlot(slot, half, sequence, plain);
                }
            } catch (GeneralSecurityException e) {
                // This half is noise or another account's state.
            }
        }
        return newest;
    }

    /** A whole container of random bytes, with each entry's bytes at the start of its slot. */
    public static byte[] buildContainer(Map<Integer, byte[]> entries, SecureRandom random) {
        byte[] container = new byte[HEADER.length + SLOT_COUNT * SLOT_SIZE];
        random.nextBytes(container);
        System.arraycopy(HEADER, 0, container, 0, HEADER.length);
        for (Map.Entry<Integer, byte[]> entry : entries.entrySet()) {
            byte[] bytes = entry.getValue();
            System.arraycopy(bytes, 0, container, slotRange(entry.getKey()).start, bytes.length);
        }
        return container;
    }

    /** The same as buildContainer. */
    public static byte[] box(Map<Integer, byte[]> entries, SecureRandom random) {
        return buildContainer(entries, random);
    }

    /** A new container holding only this state, in half 0 of slot with sequence 1. */
    public static byte[] encryptSlot(byte[] key, byte[] plain, int slot, SecureRandom random) throws GeneralSecurityException {
        return buildContainer(java.util.Collections.singletonMap(slot, encryptHalf(key, plain, 1L, random)), random);
    }
}
