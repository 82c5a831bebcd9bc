/*
 * Adds one slot to the state's allocated slot list without creating a duplicate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * State update that records a slot as held by this account.
 */
public final class SlotAction implements Function1 {
    public final EncryptedAttachmentStore store;
    public final int slot;
    public final byte kind;

    public SlotAction(EncryptedAttachmentStore store, int slot, byte kind) {
        this.store = store;
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        Blob blob = (Blob) state;
        // With no list yet, the account's own slot starts it. For example, accountSlot 0 and slot
        // 3 give 0 and 3, and adding 3 again still leaves a single 3.
        java.util.List allocated = blob.allocatedSlots == null ? ListBuilders.listOf(Integer.valueOf(this.store.accountSlot)) : blob.allocatedSlots;
        return Blob.copy(blob, null, null, null, 0, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null,
            ListJoiner.toList(ListJoiner.toSet(ListJoiner.withElement(allocated, Integer.valueOf(this.slot)))), null, 3145727);
    }
}
