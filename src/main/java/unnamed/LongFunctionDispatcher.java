/*
 * One LongFunction class that serves several call sites: the constructor captures a handle, three
 * arguments and a kind byte, and apply forwards them with its own long argument to a static method
 * chosen by kind. Kinds 0 and 1 call two different SvrB methods with a BackupKey, a byte array and
 * an SvrB. Every other kind calls RegistrationService.C with a verification transport, a String
 * and a Locale.
 */
package unnamed;

import java.io.Serializable;
import java.util.Locale;
import java.util.function.LongFunction;

import org.signal.libsignal.messagebackup.BackupKey;
import org.signal.libsignal.net.RegistrationService;
import org.signal.libsignal.net.SvrB;

public final class LongFunctionDispatcher implements LongFunction {
    public final byte kind;
    public final long handle;
    public final Object firstArg;
    public final Serializable secondArg;
    public final Object thirdArg;

    public LongFunctionDispatcher(long j, Object obj, Serializable serializable, Object obj2, byte b) {
        this.kind = b;
        this.handle = j;
        this.firstArg = obj;
        this.secondArg = serializable;
        this.thirdArg = obj2;
    }

    @Override // java.util.function.LongFunction
    public Object apply(long j) {
        byte b = this.kind;
        Object obj = this.thirdArg;
        Serializable obj2 = this.secondArg;
        Object obj3 = this.firstArg;
        // The stored arguments must match the kind; a mismatch surfaces as ClassCastException only
        // when apply runs.
        switch (b) {
            case 0:
                return SvrB.k(this.handle, (BackupKey) obj3, (byte[]) obj2, (SvrB) obj, j);
            case 1:
                return SvrB.b(this.handle, (BackupKey) obj3, (byte[]) obj2, (SvrB) obj, j);
            default:
                return RegistrationService.C(this.handle, (RegistrationService.VerificationTransport) obj3, (String) obj2, (Locale) obj, j);
        }
    }
}
