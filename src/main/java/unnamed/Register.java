package unnamed;

import java.util.List;

/**
 * Wire.Out "register": a new account's id, its registration id, public identity key, signed and Kyber
 * pre-keys, one-time pre-keys and recovery key, keys encoded as text.
 */
public final class Register extends OutgoingMessage {
    public final String id;
    public final int registrationId;
    public final String identityKey;
    public final PreKeyJson signedPreKey;
    public final PreKeyJson kyberPreKey;
    public final List preKeys;
    public final String recoveryKey;

    public Register(String id, int registrationId, String identityKey, PreKeyJson signedPreKey, PreKeyJson kyberPreKey, List preKeys, String recoveryKey) {
        this.id = id;
        this.registrationId = registrationId;
        this.identityKey = identityKey;
        this.signedPreKey = signedPreKey;
        this.kyberPreKey = kyberPreKey;
        this.preKeys = preKeys;
        this.recoveryKey = recoveryKey;
    }
}
