package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The identity keys of peers, as the chat server handed them out, by peer id. */
public final class PeerKeyStore {
    public final Map<String, byte[]> peerKeys = new ConcurrentHashMap<>();

    public void put(String peer, byte[] key) {
        peerKeys.put(peer, key);
    }

    public void forget(String peer) {
        peerKeys.remove(peer);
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
