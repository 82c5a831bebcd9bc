/*
 * Backs the libsignal identity, prekey, signed prekey, Kyber prekey and session stores with one
 * Payload. Every record lives in the payload's maps as serialized bytes, keyed by integer id or,
 * for identities and sessions, by the address name alone. Store calls serialize into those maps,
 * and each load parses a new record object from the bytes. Saving an identity that differs from
 * the stored one calls the optional onIdentityReplaced callback with the address name.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.signal.libsignal.protocol.IdentityKey;
import org.signal.libsignal.protocol.IdentityKeyPair;
import org.signal.libsignal.protocol.InvalidKeyException;
import org.signal.libsignal.protocol.InvalidKeyIdException;
import org.signal.libsignal.protocol.SignalProtocolAddress;
import org.signal.libsignal.protocol.ecc.ECPublicKey;
import org.signal.libsignal.protocol.state.IdentityKeyStore;
import org.signal.libsignal.protocol.state.KyberPreKeyRecord;
import org.signal.libsignal.protocol.state.KyberPreKeyStore;
import org.signal.libsignal.protocol.state.PreKeyRecord;
import org.signal.libsignal.protocol.state.PreKeyStore;
import org.signal.libsignal.protocol.state.SessionRecord;
import org.signal.libsignal.protocol.state.SessionStore;
import org.signal.libsignal.protocol.state.SignedPreKeyRecord;
import org.signal.libsignal.protocol.state.SignedPreKeyStore;

public final class SignalStoreImpl implements IdentityKeyStore, PreKeyStore, SignedPreKeyStore, KyberPreKeyStore, SessionStore {
    /**
     * Null until set; when present, it receives the name of an address whose identity key was
     * replaced.
     */
    private Function1 onIdentityReplaced;
    /**
     * Every read and write of this store goes to this Payload's maps, and getState returns this
     * same instance.
     */
    private final Payload state;

    public SignalStoreImpl(Payload payload) {
        payload.getClass();
        this.state = payload;
    }

    @Override
    public boolean containsKyberPreKey(int id) {
        return this.state.kyberPreKeys.containsKey(id);
    }

    @Override
    public boolean containsPreKey(int id) {
        return this.state.preKeys.containsKey(id);
    }

    @Override
    public boolean containsSession(SignalProtocolAddress address) {
        address.getClass();
        // Only the name is used, so addresses that share a name but differ in device id map to one
        // session entry.
        return this.state.sessions.containsKey(address.getName());
    }

    @Override
    public boolean containsSignedPreKey(int id) {
        return this.state.signedPreKeys.containsKey(id);
    }

    @Override
    public void deleteAllSessions(String name) {
        name.getClass();
        // Sessions are keyed by name only, so this removes the same single entry deleteSession
        // would.
        this.state.sessions.remove(name);
    }

    @Override
    public void deleteSession(SignalProtocolAddress address) {
        address.getClass();
        this.state.sessions.remove(address.getName());
    }

    @Override
    public IdentityKey getIdentity(SignalProtocolAddress address) {
        address.getClass();
        // No stored bytes gives null; stored bytes are parsed into a new IdentityKey on each call.
        byte[] bytes = (byte[]) this.state.identities.get(address.getName());
        if (bytes != null) {
            try {
                return new IdentityKey(bytes);
            } catch (Exception e) {
                // a stored record that no longer parses leaves unchanged and undeclared
                throw sneakyThrow(e);
            }
        }
        return null;
    }

    @Override
    public IdentityKeyPair getIdentityKeyPair() {
        try {
            // A new pair is parsed from the stored bytes on every call. Bad bytes surface as
            // IllegalStateException with the parse error as its cause.
            return new IdentityKeyPair(this.state.identityKey);
        } catch (InvalidKeyException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getLocalRegistrationId() {
        return this.state.registrationId;
    }

    public final Function1 getOnIdentityReplaced() {
        return this.onIdentityReplaced;
    }

    public final Payload getState() {
        return this.state;
    }

    @Override
    public List<Integer> getSubDeviceSessions(String name) {
        name.getClass();
        // Returns an empty list for every name; the name is only null-checked.
        return CollectionsKt.emptyList();
    }

    @Override
    public boolean isTrustedIdentity(SignalProtocolAddress address, IdentityKey identityKey, IdentityKeyStore.Direction direction) {
        address.getClass();
        identityKey.getClass();
        direction.getClass();
        // Returns true for every address, key and direction once the arguments pass the null
        // checks.
        return true;
    }

    @Override
    public List<SessionRecord> loadExistingSessions(List<SignalProtocolAddress> list) {
        list.getClass();
        // Addresses with no stored session are skipped, so the result can be shorter than the list
        // and positions need not line up. For three addresses where only the second has a session,
        // one record comes back. A parse failure in loadSession aborts the whole call.
        ArrayList<SessionRecord> arrayList = new ArrayList<>();
        Iterator<SignalProtocolAddress> it = list.iterator();
        while (it.hasNext()) {
            SessionRecord loadSession = loadSession(it.next());
            if (loadSession != null) {
                arrayList.add(loadSession);
            }
        }
        return arrayList;
    }

    @Override
    public KyberPreKeyRecord loadKyberPreKey(int id) throws InvalidKeyIdException {
        // A missing id throws InvalidKeyIdException with a message built from the id, as the other
        // prekey loaders do.
        byte[] bytes = (byte[]) this.state.kyberPreKeys.get(id);
        if (bytes != null) {
            try {
                return new KyberPreKeyRecord(bytes);
            } catch (Exception e) {
                // a stored record that no longer parses leaves unchanged and undeclared
                throw sneakyThrow(e);
            }
        }
        throw new InvalidKeyIdException(Bits.concat(id, "no kyber prekey "));
    }

    @Override
    public List<KyberPreKeyRecord> loadKyberPreKeys() {
        Iterable values = (Iterable) this.state.kyberPreKeys.values();
        // collectionSizeOrDefault uses the collection's size, or 10 for a plain Iterable. One
        // unparsable entry aborts the whole list.
        ArrayList<KyberPreKeyRecord> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator it = values.iterator();
        while (it.hasNext()) {
            try {
                arrayList.add(new KyberPreKeyRecord((byte[]) it.next()));
            } catch (Exception e) {
                // a stored record that no longer parses leaves unchanged and undeclared
                throw sneakyThrow(e);
            }
        }
        return arrayList;
    }

    @Override
    public PreKeyRecord loadPreKey(int id) throws InvalidKeyIdException {
        byte[] bytes = (byte[]) this.state.preKeys.get(id);
        if (bytes != null) {
            try {
                return new PreKeyRecord(bytes);
            } catch (Exception e) {
                // a stored record that no longer parses leaves unchanged and undeclared
                throw sneakyThrow(e);
            }
        }
        throw new InvalidKeyIdException(Bits.concat(id, "no prekey "));
    }

    @Override
    public SessionRecord loadSession(SignalProtocolAddress address) {
        address.getClass();
        byte[] bytes = (byte[]) this.state.sessions.get(address.getName());
        if (bytes != null) {
            try {
                return new SessionRecord(bytes);
            } catch (Exception e) {
                // a stored record that no longer parses leaves unchanged and undeclared
                throw sneakyThrow(e);
            }
        }
        return null;
    }

    @Override
    public SignedPreKeyRecord loadSignedPreKey(int id) throws InvalidKeyIdException {
        byte[] bytes = (byte[]) this.state.signedPreKeys.get(id);
        if (bytes != null) {
            try {
                return new SignedPreKeyRecord(bytes);
            } catch (Exception e) {
                // a stored record that no longer parses leaves unchanged and undeclared
                throw sneakyThrow(e);
            }
        }
        throw new InvalidKeyIdException(Bits.concat(id, "no signed prekey "));
    }

    @Override
    public List<SignedPreKeyRecord> loadSignedPreKeys() {
        Iterable values = (Iterable) this.state.signedPreKeys.values();
        ArrayList<SignedPreKeyRecord> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator it = values.iterator();
        while (it.hasNext()) {
            try {
                arrayList.add(new SignedPreKeyRecord((byte[]) it.next()));
            } catch (Exception e) {
                // a stored record that no longer parses leaves unchanged and undeclared
                throw sneakyThrow(e);
            }
        }
        return arrayList;
    }

    @Override
    public void markKyberPreKeyUsed(int id, int signedId, ECPublicKey baseKey) {
        // Only checks baseKey for null; the record stays stored, so containsKyberPreKey and
        // loadKyberPreKey still find it afterwards.
        baseKey.getClass();
    }

    @Override
    public void removePreKey(int id) {
        // Removing an absent id does nothing.
        this.state.preKeys.remove(Integer.valueOf(id));
    }

    @Override
    public void removeSignedPreKey(int id) {
        this.state.signedPreKeys.remove(Integer.valueOf(id));
    }

    @Override
    public IdentityKeyStore.IdentityChange saveIdentity(SignalProtocolAddress address, IdentityKey identityKey) {
        address.getClass();
        identityKey.getClass();
        String name = address.getName();
        byte[] serialized = identityKey.serialize();
        byte[] previous = (byte[]) this.state.identities.get(name);
        // The new key is stored before the comparison, so it is already in place when the result
        // returns and when the callback runs.
        this.state.identities.put(name, serialized);
        // Only a stored key that differs from the new one counts as replaced.
        if (previous == null || Arrays.equals(previous, serialized)) {
            return IdentityKeyStore.IdentityChange.NEW_OR_UNCHANGED;
        }
        // With stored bytes 01 02 and new bytes 01 03, the arrays differ, so the callback gets the
        // name and REPLACED_EXISTING is returned. With no stored bytes, NEW_OR_UNCHANGED is
        // returned and the callback is skipped.
        Function1 onIdentityReplaced = this.onIdentityReplaced;
        if (onIdentityReplaced != null) {
            name.getClass();
            onIdentityReplaced.invoke(name);
        }
        return IdentityKeyStore.IdentityChange.REPLACED_EXISTING;
    }

    public final void setOnIdentityReplaced(Function1 onIdentityReplaced) {
        this.onIdentityReplaced = onIdentityReplaced;
    }

    @Override
    public void storeKyberPreKey(int id, KyberPreKeyRecord kyberPreKeyRecord) {
        kyberPreKeyRecord.getClass();
        // Overwrites any record already stored under the same id.
        this.state.kyberPreKeys.put(id, kyberPreKeyRecord.serialize());
    }

    @Override
    public void storePreKey(int id, PreKeyRecord preKeyRecord) {
        preKeyRecord.getClass();
        this.state.preKeys.put(id, preKeyRecord.serialize());
    }

    @Override
    public void storeSession(SignalProtocolAddress address, SessionRecord sessionRecord) {
        address.getClass();
        sessionRecord.getClass();
        // Keyed by name only, so storing for another device id of the same name replaces this
        // entry.
        this.state.sessions.put(address.getName(), sessionRecord.serialize());
    }

    @Override
    public void storeSignedPreKey(int id, SignedPreKeyRecord signedPreKeyRecord) {
        signedPreKeyRecord.getClass();
        this.state.signedPreKeys.put(id, signedPreKeyRecord.serialize());
    }

    /**
     * Throws the given Throwable unchanged without declaring it. T is inferred as RuntimeException
     * at call sites and the cast is unchecked after erasure, so a checked parse exception passes
     * through as it is. The RuntimeException return type lets callers write throw sneakyThrow(e),
     * so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
