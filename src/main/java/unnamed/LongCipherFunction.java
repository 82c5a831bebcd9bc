package unnamed;

import java.util.function.LongFunction;

import org.signal.libsignal.crypto.Aes256GcmDecryption;
import org.signal.libsignal.protocol.ecc.ECPrivateKey;
import org.signal.libsignal.protocol.incrementalmac.IncrementalMacOutputStream;

// dispatch by the `tag` field.
public final class LongCipherFunction implements LongFunction {
    public final byte tag;
    public final byte[] data;

    public LongCipherFunction(byte[] data, byte tag) {
        this.tag = tag;
        this.data = data;
    }

    @Override
    public final Object apply(long createWatcher) {
        // Every branch passes the long argument unchanged together with the stored bytes. Tags 0
        // to 2 each pick a call, and any other tag falls to the last.
        switch (this.tag) {
            case 0:
                byte[] cipher = this.data;
                return Aes256GcmDecryption.c(createWatcher, cipher);
            case 1:
                return ECPrivateKey.h(createWatcher, this.data);
            case 2:
                return IncrementalMacOutputStream.h(createWatcher, this.data);
            default:
                return IncrementalMacOutputStream.c(createWatcher, this.data);
        }
    }
}
