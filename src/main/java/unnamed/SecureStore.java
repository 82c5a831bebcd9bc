package unnamed;

/**
 * Named secrets (KDF salt, duress verifier) kept in the Keystore-backed secret store; a missing or
 * unreadable secret reads as null.
 */
public final class SecureStore {
    public final KeystoreSecretStore secrets;

    public SecureStore(KeystoreSecretStore secrets) {
        this.secrets = secrets;
    }

    public byte[] get(String name) {
        return secrets.read(name);
    }

    public byte[] getValue(String name) {
        return secrets.read(name);
    }

    public void put(String name, byte[] value) {
        secrets.write(name, value);
    }
}
