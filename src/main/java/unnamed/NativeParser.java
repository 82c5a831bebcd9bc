/*
 * Wraps one byte array and a kind code as a single callable that the FilterExceptions operation
 * interfaces can run; each method hands the bytes, and for two methods a native handle too, to a
 * static library method chosen by kind. The same object can be passed as a void, object, long or
 * handle-taking operation, and the caller picks which method runs; kind only matters inside that
 * method's switch. Any exception from the chosen call propagates unchanged.
 */
package unnamed;

import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.metadata.SealedSessionCipher;
import org.signal.libsignal.protocol.ServiceId;
import org.signal.libsignal.protocol.groups.state.SenderKeyRecord;
import org.signal.libsignal.protocol.message.SenderKeyDistributionMessage;
import org.signal.libsignal.protocol.message.SenderKeyMessage;
import org.signal.libsignal.protocol.message.SignalMessage;
import org.signal.libsignal.protocol.state.SessionRecord;
import org.signal.libsignal.protocol.state.SignedPreKeyRecord;
import org.signal.libsignal.sgxsession.SgxClient;
import org.signal.libsignal.zkgroup.ServerPublicParams;
import org.signal.libsignal.zkgroup.ServerSecretParams;
import org.signal.libsignal.zkgroup.ZkCredentialKeyPair;
import org.signal.libsignal.zkgroup.ZkCredentialPublicKey;
import org.signal.libsignal.zkgroup.groups.UuidCiphertext;
import org.signal.libsignal.zkgroup.profiles.ProfileKeyCredentialRequest;
import org.signal.libsignal.zkgroup.profiles.ProfileKeyCredentialRequestContext;
import org.signal.libsignal.zkgroup.receipts.ReceiptCredential;
import org.signal.libsignal.zkgroup.receipts.ReceiptCredentialPresentation;
import org.signal.libsignal.zkgroup.receipts.ReceiptCredentialRequest;
import org.signal.libsignal.zkgroup.receipts.ReceiptCredentialRequestContext;
import org.signal.libsignal.zkgroup.receipts.ReceiptCredentialResponse;

public final class NativeParser implements FilterExceptions.ThrowingNativeVoidOperation, FilterExceptions.ThrowingLongConsumer, FilterExceptions.ThrowingNativeOperation, FilterExceptions.ThrowingNativeLongOperation, FilterExceptions.ThrowingLongFunction {
    public final byte kind;
    /**
     * Kept by reference, not copied, so later changes to the caller's array are seen by every
     * call.
     */
    public final byte[] data;

    @Override
    public final void accept(long handle) {
        // Ignores kind: always passes the handle and bytes to SgxClient.j.
        SgxClient.j(handle, this.data);
    }

    @Override
    public final Object run() {
        // Kind 8 selects SealedSessionCipher.c; every other value falls to ServiceId.b.
        switch (this.kind) {
            case 8:
                return SealedSessionCipher.c(this.data);
            default:
                return ServiceId.b(this.data);
        }
    }

    @Override
    public final Object apply(long handle) {
        // Kind 16 picks SgxClient.l; any other kind picks SgxClient.e, with the same handle and
        // bytes.
        switch (this.kind) {
            case 16:
                return SgxClient.l(handle, this.data);
            default:
                return SgxClient.e(handle, this.data);
        }
    }

    @Override
    public final void run_2() {
        // Kinds 0 to 7, 21 and 22 each map to one static call; any other value, for example 23,
        // reaches ZkCredentialPublicKey.a. Results are discarded.
        switch (this.kind) {
            case 0:
                ProfileKeyCredentialRequest.a(this.data);
                return;
            case 1:
                ProfileKeyCredentialRequestContext.a(this.data);
                return;
            case 2:
                ReceiptCredential.a(this.data);
                return;
            case 3:
                ReceiptCredentialPresentation.b(this.data);
                return;
            case 4:
                ReceiptCredentialPresentation.a(this.data);
                return;
            case 5:
                ReceiptCredentialRequest.a(this.data);
                return;
            case 6:
                ReceiptCredentialRequestContext.a(this.data);
                return;
            case 7:
                ReceiptCredentialResponse.a(this.data);
                return;
            case 21:
                UuidCiphertext.a(this.data);
                return;
            case 22:
                ZkCredentialKeyPair.a(this.data);
                return;
            default:
                ZkCredentialPublicKey.a(this.data);
                return;
        }
    }

    @Override
    public final long run_3() {
        switch (this.kind) {
            case 9:
                return SenderKeyDistributionMessage.k(this.data);
            case 10:
                return SenderKeyMessage.e(this.data);
            case 11:
                return SenderKeyRecord.c(this.data);
            case 12:
                return ServerPublicParams.c(this.data);
            case 13:
                return ServerSecretParams.c(this.data);
            // Placing default before cases 15 and 19 does not change matching: kind 15 still
            // reaches SessionRecord.k, and kind 14 or any unlisted value such as 30 reaches
            // SignedPreKeyRecord.m.
            default:
                return SignedPreKeyRecord.m(this.data);
            case 15:
                return SessionRecord.k(this.data);
            case 19:
                return SignalMessage.m(this.data);
        }
    }

    /**
     * Argument order is data then kind, the reverse of the field order.
     */
    public NativeParser(byte[] data, byte kind) {
        this.kind = kind;
        this.data = data;
    }
}
