/*
 * Lets one class serve as several LongFunction implementations. apply() casts target to the type
 * its kind needs and passes it, with the long argument, to a static method on a signal-library
 * class, returning that method's result unchanged. Because the cast happens on each call, a target
 * of the wrong type only fails when apply() runs.
 */
package unnamed;

import java.time.Instant;
import java.util.function.LongFunction;
import java.util.function.LongToIntFunction;

import org.signal.libsignal.net.ChatConnection;
import org.signal.libsignal.net.Network;
import org.signal.libsignal.net.ProvisioningConnection;
import org.signal.libsignal.net.RegistrationSessionState;
import org.signal.libsignal.net.SvrB;
import org.signal.libsignal.protocol.ecc.ECPrivateKey;
import org.signal.libsignal.protocol.ecc.ECPublicKey;
import org.signal.libsignal.zkgroup.groupsend.GroupSendDerivedKeyPair;

// One-argument adapter: stores a target object and a kind tag, invoking the matching
// signal-library method in apply(long).
public final class LibraryLongFunction implements LongFunction {
    public final byte kind;
    public final Object target;

    public LibraryLongFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(long l) {
        switch (this.kind) {
            case 0:
                return (ChatConnection.j((ChatConnection) (this.target), l));
            case 1:
                return (ECPrivateKey.j((ECPublicKey) (this.target), l));
            case 2:
                return (GroupSendDerivedKeyPair.c((Instant) (this.target), l));
            case 3:
                // Only here does the long come first and the target second.
                return (Network.c(l, (Network) (this.target)));
            case 4:
                return (ProvisioningConnection.h((ProvisioningConnection) (this.target), l));
            case 5:
                return (RegistrationSessionState.c((LongToIntFunction) (this.target), l));
            // Kind 6 and every other value not listed above end up here.
            default:
                return (SvrB.i((SvrB) (this.target), l));
        }
    }
}
