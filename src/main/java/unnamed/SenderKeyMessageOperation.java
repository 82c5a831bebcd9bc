/*
 * libsignal ThrowingNativeOperation that runs one static SenderKeyMessage method on the stored
 * message; the operation byte set at construction chooses which method.
 */
package unnamed;

import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.protocol.message.SenderKeyMessage;

public final class SenderKeyMessageOperation implements FilterExceptions.ThrowingNativeOperation {
    public final byte operation;
    public final SenderKeyMessage message;

    public SenderKeyMessageOperation(SenderKeyMessage message, byte operation) {
        this.operation = operation;
        this.message = message;
    }

    @Override
    public final Object run() {
        byte operation = this.operation;
        SenderKeyMessage message = this.message;
        // Values 0 to 3 each select their own method; any other value, including negatives, runs
        // m.
        switch (operation) {
            case 0:
                return SenderKeyMessage.c(message);
            case 1:
                return SenderKeyMessage.l(message);
            case 2:
                return SenderKeyMessage.k(message);
            case 3:
                return SenderKeyMessage.h(message);
            default:
                return SenderKeyMessage.m(message);
        }
    }
}
