package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The identity keys of peers, as the chat server handed them out, by peer id; kept in the vault's
 * knownIdentities once the chat service hands it the vault.
 */
public final class PeerKeyStore {
    public final Map<String, byte[]> peerKeys = new ConcurrentHashMap<>();

    /** The unlocked vault the keys are kept in (Blob.knownIdentities), or null to keep them in memory only. */
    public EncryptedAttachmentStore vault;

    public void put(String peer, byte[] key) {
        peerKeys.put(peer, key);
        keep();
    }

    public void forget(String peer) {
        peerKeys.remove(peer);
        keep();
    }

    /** Writes the keys as they now are to the vault's knownIdentities. */
    private void keep() {
        if (vault == null) return;
        vault.applyState(StartupMode.PROMPT, blob -> {
            Map<String, ByteArrayHolder> kept = new HashMap<>();
            peerKeys.forEach((peer, key) -> kept.put(peer, new ByteArrayHolder(key)));
            return Blob.copy((Blob) blob, null, null, null, 0, null, null, null, null, null, kept, 0, null, null, null, null, null, null, null, null, null, null, 4194303 & ~512);
        });
    }

    /** The peer's key and its safety number, or null when no key is known. */
    public KeyRecord keyFor(String peer) {
        byte[] key = peerKeys.get(peer);
        return key == null ? null : new KeyRecord(key, safetyNumber(peer, key));
    }

    /** Sixty digits: twelve blocks of five, each from five bytes of SHA-512 over the id and key. */
    public static String safetyNumber(String peer, byte[] key) {
        byte[] hash;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-512");
            digest.update(peer.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            hash = digest.digest(key);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder out = new StringBuilder(60);
        for (int i = 0; i < 12; i++) {
            long v = 0;
            for (int j = 0; j < 5; j++) {
                v = (v << 8) | (hash[i * 5 + j] & 0xff);
            }
            out.append(String.format("%05d", v % 100000));
        }
        return out.toString();
    }
}
