/*
 * Wraps a bound method reference as a Kotlin Function1. Whatever kind it carries, invoke forwards
 * the single argument to the bound VaultFiles receiver's attachment-id check.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to the app's methods; kind 6 is VaultFiles::isValidAttachmentId.
 */
public final class MethodReference extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Every kind makes this same call. An argument that is not a String throws
        // ClassCastException.
        return ((VaultFiles) this.receiver).isValidAttachmentId((String) value);
    }
}
