/*
 * Adapts libsignal's Native calls to the FilterExceptions long-taking interfaces, so one class can
 * be passed wherever libsignal expects a function or consumer over a native handle. The kind byte
 * fixed at construction picks which Native getter apply runs on the handle it receives. accept
 * always archives the session state of its handle. Two static helpers throw FileNotFoundException
 * and NullPointerException for other code.
 */
package unnamed;

import java.io.FileNotFoundException;

import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.internal.Native;
import org.signal.libsignal.protocol.ecc.ECKeyPair;
import org.signal.libsignal.protocol.ecc.ECPrivateKey;
import org.signal.libsignal.protocol.ecc.ECPublicKey;

public final class NativeLongAccessor implements FilterExceptions.ThrowingLongFunction, FilterExceptions.ThrowingLongConsumer {
    public final byte kind;

    public NativeLongAccessor(byte b) {
        this.kind = b;
    }

    public static void throwFileNotFound(Object obj, String str) throws FileNotFoundException {
        // The message is str followed by the string form of obj.
        throw new FileNotFoundException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    @Override // org.signal.libsignal.internal.FilterExceptions.ThrowingLongFunction
    public Object apply(long j) throws Exception {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(Native.SenderKeyMessage_GetIteration(j));
            case 1:
                return Native.SenderKeyMessage_GetCipherText(j);
            case 2:
                return Native.SenderKeyMessage_GetSerialized(j);
            case 3:
                return Integer.valueOf(Native.SenderKeyMessage_GetChainId(j));
            case 4:
                return Native.SenderKeyRecord_GetSerialized(j);
            case 5:
                return Native.ServerCertificate_GetSignature(j);
            case 6:
                return Native.ServerCertificate_GetCertificate(j);
            case 7:
                return Integer.valueOf(Native.ServerCertificate_GetKeyId(j));
            case 8:
                return Integer.valueOf(Native.SessionRecord_GetRemoteRegistrationId(j));
            case 9:
                return Native.SessionRecord_Serialize(j);
            case 11:
                return Integer.valueOf(Native.SessionRecord_GetSessionVersion(j));
            case 12:
                return Integer.valueOf(Native.SessionRecord_GetLocalRegistrationId(j));
            case 14:
                return Native.SgxClientState_InitialRequest(j);
            case 15:
                return Native.SignalMessage_GetPqRatchet(j);
            case 16:
                return Native.SignalMessage_GetBody(j);
            case 17:
                return Native.SignalMessage_GetSenderRatchetKey(j);
            case 18:
                return Integer.valueOf(Native.SignalMessage_GetMessageVersion(j));
            case 19:
                return Native.SignalMessage_GetSerialized(j);
            case 20:
                return Integer.valueOf(Native.SignalMessage_GetCounter(j));
            case 21:
                return Native.SignedPreKeyRecord_GetSerialized(j);
            case 22:
                return Integer.valueOf(Native.SignedPreKeyRecord_GetId(j));
            case 23:
                // Builds a key pair from two separate Native calls on the same handle, reading the
                // public key first.
                return new ECKeyPair(new ECPublicKey(Native.SignedPreKeyRecord_GetPublicKey(j)), new ECPrivateKey(Native.SignedPreKeyRecord_GetPrivateKey(j)));
            case 24:
                return Long.valueOf(Native.SignedPreKeyRecord_GetTimestamp(j));
            case 25:
                return Native.SignedPreKeyRecord_GetSignature(j);
            case 28:
                return Native.BackupRestoreResponse_GetForwardSecrecyToken(j);
            default:
                // Kinds without a case of their own, such as 10, 13, 26, 27 and anything above 28,
                // all land here.
                return Native.BackupRestoreResponse_GetNextBackupSecretData(j);
        }
    }

    @Override
    public void accept(long j) throws Exception {
        // Ignores kind, so every instance archives the current state of the session record at
        // handle j.
        Native.SessionRecord_ArchiveCurrentState(j);
    }
}
