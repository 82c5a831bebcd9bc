package unnamed;

/**
 * Derives the state key again from the password and salt it is bound to; loading an older vault
 * file uses it to move the state into a container slot.
 */
public final class RekeyFunction {
    public final KdfFlags kdf;
    public final String password;
    public final byte[] salt;
    public final byte kind;

    public RekeyFunction(KdfFlags kdf, String password, byte[] salt, byte kind) {
        this.kdf = kdf;
        this.password = password;
        this.salt = salt;
        this.kind = kind;
    }

    public byte[] invoke() {
        return VaultFiles.hashPassword(this.kdf, this.password, this.salt);
    }
}
