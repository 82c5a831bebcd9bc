/*
 * Binds up to four arguments to a libsignal call and supplies the last long when applied; kind
 * picks which of four static functions receives them.
 */
package unnamed;

import java.util.function.LongFunction;

import org.signal.libsignal.net.Network;
import org.signal.libsignal.net.RegistrationService;
import org.signal.libsignal.protocol.ServiceId;
import org.signal.libsignal.zkgroup.receipts.ReceiptCredentialPresentation;
import org.signal.libsignal.zkgroup.receipts.ReceiptCredentialRequest;
import org.signal.libsignal.zkgroup.receipts.ServerZkReceiptOperations;

public final class ZkReceiptCall implements LongFunction {
    public final byte kind;
    public final long value;
    public final Object target;
    public final Object argument;
    public final long extra;

    /**
     * Used for kinds 0 to 2 with a Network target; any other kind value falls to the default
     * branch in apply.
     */
    public ZkReceiptCall(long j, Network network, Object obj, long j2, byte kind) {
        this.kind = kind;
        value = j;
        target = network;
        argument = obj;
        extra = j2;
    }

    /**
     * Fixes kind 3; target holds the byte array, and the two longs go to value and then extra.
     */
    public ZkReceiptCall(byte[] bArr, ReceiptCredentialRequest receiptCredentialRequest, long j, long j2) {
        kind = 3;
        target = bArr;
        argument = receiptCredentialRequest;
        value = j;
        extra = j2;
    }

    @Override
    public final Object apply(long j) {
        // Each branch passes value, target, argument, extra and then j, in that order, casting
        // target and argument to the types that branch expects; a mismatched type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return RegistrationService.Y(value, (Network) target, (String) argument, extra, j);
            case 1:
                return RegistrationService.c(value, (Network) target, (ServiceId.Aci) argument, extra, j);
            case 2:
                return RegistrationService.l(value, (Network) target, (ReceiptCredentialPresentation) argument, extra, j);
            default:
                return ServerZkReceiptOperations.b((byte[]) target, (ReceiptCredentialRequest) argument, value, extra, j);
        }
    }
}
