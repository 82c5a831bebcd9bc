/*
 * LongFunction that defers one of four static library calls, chosen by kind, until the long
 * argument is known. The constructor stores three arguments, and apply casts them to the chosen
 * call's parameter types and passes the long last.
 */
package unnamed;

import java.io.Serializable;
import java.util.function.LongFunction;

import org.signal.libsignal.net.Network;
import org.signal.libsignal.net.RegistrationService;
import org.signal.libsignal.protocol.ServiceId;
import org.signal.libsignal.zkgroup.auth.AuthCredentialWithPni;
import org.signal.libsignal.zkgroup.auth.ClientZkAuthOperations;
import org.signal.libsignal.zkgroup.groups.GroupSecretParams;
import org.signal.libsignal.zkgroup.profiles.ClientZkProfileOperations;
import org.signal.libsignal.zkgroup.profiles.ExpiringProfileKeyCredential;
import org.signal.libsignal.zkgroup.profiles.ProfileKey;

public final class ZkOperationFunction implements LongFunction {
    public final byte kind;
    public final Serializable arg1;
    public final Object arg2;
    public final Object arg3;

    public ZkOperationFunction(Serializable arg1, Object arg2, Object arg3, byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object apply(final long now) {
        // Kinds 0 and 1 take a byte array and group secret params with an auth or profile
        // credential; kind 2 takes a byte array, an Aci and a profile key.
        switch (kind) {
            case 0:
                // Each cast throws ClassCastException if the stored arguments do not match the
                // kind.
                return ClientZkAuthOperations.b((byte[]) arg1, (GroupSecretParams) arg2, (AuthCredentialWithPni) arg3, now);
            case 1:
                return ClientZkProfileOperations.a((byte[]) arg1, (GroupSecretParams) arg2, (ExpiringProfileKeyCredential) arg3, now);
            case 2:
                return ClientZkProfileOperations.b((byte[]) arg1, (ServiceId.Aci) arg2, (ProfileKey) arg3, now);
            // Any kind other than 0, 1 or 2 falls through to the registration call with two
            // strings and a Network.
            case 3:
            default:
                return RegistrationService.Q((String) arg1, (String) arg2, (Network) arg3, now);
        }
    }
}
