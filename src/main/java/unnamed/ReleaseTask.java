/*
 * A state transform for EncryptedAttachmentStore. Given the current Blob, invoke returns a copy
 * whose allocatedSlots list is the old one passed through ListJoiner.minus with this slot.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * State update that drops a released slot from the slots this account holds.
 */
public final class ReleaseTask implements Function1 {
    public final EncryptedAttachmentStore store;
    public final int slot;
    public final byte kind;

    public ReleaseTask(EncryptedAttachmentStore store, int slot, byte kind) {
        this.store = store;
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        Blob blob = (Blob) state;
        // A null slot list is treated as empty, so releasing when no slots are recorded still
        // produces a list rather than failing.
        java.util.List allocated = blob.allocatedSlots == null ? EmptyItems.INSTANCE : blob.allocatedSlots;
        return Blob.copy(blob, null, null, null, 0, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null,
            ListJoiner.minus(allocated, Integer.valueOf(this.slot)), null, 3145727);
    }
}
