/*
 * Suspend-function body that runs one of two jobs against a RealBackend, chosen by kind. Kind 0
 * records whether a duress verifier is stored; any other kind makes sure vault storage exists.
 * invoke builds a fresh copy through create and runs invokeSuspend on it at once, so each call
 * works on a new instance. Neither branch suspends, and both return the unit value.
 */
package unnamed;

import java.security.SecureRandom;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DuressCheckCoroutine extends LambdaContinuation implements Function2 {
    public Object scope;
    public final byte kind;
    public final RealBackend owner;

    public DuressCheckCoroutine(RealBackend backend, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = backend;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        DuressCheckCoroutine continuation2;
        switch (this.kind) {
            default: {
                // Any kind other than 0 becomes 1 in the copy.
                continuation2 = new DuressCheckCoroutine(this.owner, continuation, (byte)1);
                continuation2.scope = object;
                break;
            }
            case 0: {
                continuation2 = new DuressCheckCoroutine(this.owner, continuation, (byte)0);
                continuation2.scope = object;
                break;
            }
        }
        return continuation2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                ((DuressCheckCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            default: {
                ((DuressCheckCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        RealBackend backend = this.owner;
        switch (this.kind) {
            case 0: {
                // Rethrows if the resumed value carries a failure, before any work is done.
                ResultKt.throwOnFailure(object);
                CacheMapHolder duressEnabled = backend.duressEnabled;
                Object result;
                try {
                    // Only presence matters: any stored value gives true, and a missing key gives
                    // false.
                    result = backend.config.store().getValue("duress-verifier") != null;
                }
                catch (Throwable throwable) {
                    result = new FailureResult(throwable);
                }
                // A failed lookup counts as no duress verifier
                Object value = result instanceof FailureResult ? Boolean.FALSE : result;
                // The boolean is stored under a null key in duressEnabled.
                duressEnabled.put(null, value);
                return UnitValue.INSTANCE;
            }
            default: {
                // Rethrows a failed resume value before touching storage.
                ResultKt.throwOnFailure(object);
                try {
                    VaultPaths config = backend.config;
                    VaultFiles vaultFiles = EncryptedAttachmentStore.fileOps;
                    // A new SecureRandom is handed over on each call; any exception from this
                    // block is swallowed, and the branch still returns the unit value.
                    VaultFiles.createIfMissing(config.storage, new SecureRandom());
                }
                catch (Throwable throwable) {}
                return UnitValue.INSTANCE;
            }
        }
    }

}
