package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The account's live protocol state: its identity, registration and the libsignal records kept
 * by name or id as serialized bytes. SignalStoreImpl reads and writes it; the vault state is
 * copied from it.
 */
public final class Payload {
    public final String usernameHash;
    public final byte[] identityKey;
    public final int registrationId;
    public final byte[] authKey;
    public int nextPreKeyId;
    public final Map<String, byte[]> sessions = new ConcurrentHashMap<>();
    public final Map<String, byte[]> identities = new ConcurrentHashMap<>();
    public final Map<Integer, byte[]> preKeys = new ConcurrentHashMap<>();
    public final Map<Integer, byte[]> signedPreKeys = new ConcurrentHashMap<>();
    public final Map<Integer, byte[]> kyberPreKeys = new ConcurrentHashMap<>();

    public Payload(String usernameHash, byte[] identityKey, int registrationId, byte[] authKey, int nextPreKeyId) {
        this.usernameHash = usernameHash;
        this.identityKey = identityKey;
        this.registrationId = registrationId;
        this.authKey = authKey;
        this.nextPreKeyId = nextPreKeyId;
    }
}
