/*
 * libsignal ThrowingNativeOperation that calls one of two static SessionCipher methods with the
 * stored cipher and three NativeHandleGuard values; the operation byte chooses which.
 */
package unnamed;

import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.internal.NativeHandleGuard;
import org.signal.libsignal.protocol.SessionCipher;

public final class SessionCipherOperation implements FilterExceptions.ThrowingNativeOperation {
    public final byte operation;
    public final SessionCipher cipher;
    public final NativeHandleGuard sessionGuard;
    public final NativeHandleGuard localGuard;
    public final NativeHandleGuard remoteGuard;

    /**
     * Guards map in argument order: guard to sessionGuard, guard1 to localGuard, guard2 to
     * remoteGuard; the byte comes last even though it is stored first.
     */
    public SessionCipherOperation(SessionCipher cipher, NativeHandleGuard guard, NativeHandleGuard guard1, NativeHandleGuard guard2, byte operation) {
        this.operation = operation;
        this.cipher = cipher;
        this.sessionGuard = guard;
        this.localGuard = guard1;
        this.remoteGuard = guard2;
    }

    @Override
    public final Object run() {
        byte operation = this.operation;
        NativeHandleGuard remoteGuard = this.remoteGuard;
        NativeHandleGuard localGuard = this.localGuard;
        NativeHandleGuard sessionGuard = this.sessionGuard;
        SessionCipher cipher = this.cipher;
        // Operation 0 runs c and every other value runs a; both receive the guards in session,
        // local, remote order.
        switch (operation) {
            case 0:
                return SessionCipher.c(cipher, sessionGuard, localGuard, remoteGuard);
            default:
                return SessionCipher.a(cipher, sessionGuard, localGuard, remoteGuard);
        }
    }
}
