/*
 * Pairs a byte array with a tag so that one functional object can run one of several native calls
 * on the handle passed to apply. Tag 0 verifies an AES-GCM tag with the array, tag 1 signs the
 * array with an EC private key, and any other tag feeds the array into an incremental MAC.
 */
package unnamed;


import org.signal.libsignal.crypto.Aes256GcmDecryption;
import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.internal.Native;
import org.signal.libsignal.protocol.ecc.ECPrivateKey;
import org.signal.libsignal.protocol.incrementalmac.IncrementalMacOutputStream;

// dispatch by the `tag` field.
public final class LongCipherFunction implements FilterExceptions.ThrowingLongFunction {
    public final byte tag;
    public final byte[] data;

    public LongCipherFunction(byte[] data, byte tag) {
        this.tag = tag;
        this.data = data;
    }

    @Override
    public final Object apply(long createWatcher) throws Exception {
        switch (this.tag) {
            case 0:
                byte[] cipher = this.data;
                return Native.Aes256GcmDecryption_VerifyTag(createWatcher, cipher);
            case 1:
                return Native.ECPrivateKey_Sign(createWatcher, this.data);
            case 2:
                // Offset 0 with the full length means the whole array goes into a single update.
                return Native.IncrementalMac_Update(createWatcher, this.data, 0, this.data.length);
            default:
                return Native.IncrementalMac_Update(createWatcher, this.data, 0, this.data.length);
        }
    }
}
