/*
 * Decrypts a Signal protocol blob whose first byte selects the message type and whose remaining
 * bytes are the ciphertext. It uses a SessionCipher built over one protocol store for device 1 at
 * the given address. The class also holds two layout helpers: resolveTarget turns a found node
 * into a Metric, and cancelPending cancels whatever Measures.lookup returns for a listener.
 */
package unnamed;

import org.signal.libsignal.protocol.SessionCipher;
import org.signal.libsignal.protocol.SignalProtocolAddress;
import org.signal.libsignal.protocol.message.PreKeySignalMessage;
import org.signal.libsignal.protocol.message.SignalMessage;

public abstract class SignalCipherUtils {
    public static byte[] decrypt(ProviderWrapper provider, byte[] cipherTextWithType, String address) {
        // Calling getClass on provider and address throws NullPointerException early when either
        // one is null.
        provider.getClass();
        address.getClass();

        byte[] decryptedBytes;
        if (cipherTextWithType.length > 1) {
            // Masking with 0xFF reads the byte as unsigned. For a blob [3, x, y], the type is 3
            // and the ciphertext is [x, y], which takes the PreKeySignalMessage path.
            int messageType = cipherTextWithType[0] & 0xFF;
            byte[] cipherText = Bytes.copyRange(cipherTextWithType, 1, cipherTextWithType.length);

            // Initialize SessionCipher
            SignalStoreImpl sessionStore = (SignalStoreImpl) provider.protocolStore;
            // The same store object fills every store parameter of SessionCipher.
            SessionCipher cipher = new SessionCipher(sessionStore, sessionStore, sessionStore, sessionStore, sessionStore,
                    new SignalProtocolAddress(address, 1));

            try {
                if (messageType == 3) {
                    // PreKeySignalMessage
                    PreKeySignalMessage message = new PreKeySignalMessage(cipherText);
                    decryptedBytes = cipher.decrypt(message);
                } else {
                    // SignalMessage
                    SignalMessage message = new SignalMessage(cipherText);
                    decryptedBytes = cipher.decrypt(message);
                }
            } catch (Exception e) {
                // libsignal's checked exceptions leave unchanged and undeclared.
                throw sneakyThrow(e);
            }

            decryptedBytes.getClass();
            return decryptedBytes;
        } else {
            // A one-byte blob also lands here, because it holds a type but no ciphertext.
            Logger2.fail("empty blob");
            return null;
        }
    }

    public static final Metric resolveTarget(BaseMeasurer resource, boolean constrained, boolean fixed) {
        Node view;
        if (!resource.owner.isAttached) {
            // If the owner is not attached, Metric.EMPTY is returned without searching for a node.
            return Metric.EMPTY;
        } else if (!constrained) {
            view = Measures.find(resource, 8);
            return Resolvers.forNode(view).resolve(view, fixed);
        } else {
            view = Measures.find(resource, 8);
            // In the constrained case the fixed flag is not used.
            return view.toMetric();
        }
    }

    public static final void cancelPending(Listener resource) {
        Measures.lookup(resource).cancel();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, including checked ones, is thrown unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(e), so the
        // compiler treats the call as leaving the method.
        throw (T) thrown;
    }
}
