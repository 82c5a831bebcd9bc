/*
 * Maps a Blob to a copy whose ReceiptOutbox no longer lists the given members under the given key,
 * in the first, second or third map as the action's ordinal 0, 1 or 2 selects. The kind byte picks
 * one of two variants: kind 0 uses ChatState.removeMembers and leaves blobs without an outbox
 * untouched, while any other kind uses ChatState.withoutMembers, supplies a default outbox when
 * one is missing, and for ordinal 1 also prunes the first map. Other ordinals go to
 * Branches.unreachable and yield null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class MemberUpdate implements Function1 {
    public final byte kind;
    public final MemberAction action;
    public final String member;
    public final List members;

    public MemberUpdate(MemberAction action, String member, List members, byte kind) {
        this.kind = kind;
        this.action = action;
        this.member = member;
        this.members = members;
    }

    @Override
    public final Object invoke(Object blob_raw) {
        byte kind = this.kind;
        List members = this.members;
        String member = this.member;
        MemberAction action = this.action;
        Blob blob = (Blob) blob_raw;
        switch (kind) {
            case 0:
                blob.getClass();
                ReceiptOutbox receiptOutbox = blob.receiptOutbox;
                // Kind 0 has nothing to remove from, so the same blob is returned as is.
                if (receiptOutbox == null) {
                    return blob;
                }
                int ordinal = action.ordinal();
                if (ordinal == 0) {
                    receiptOutbox = ReceiptOutbox.copyWith(receiptOutbox, ChatState.removeMembers(member, members, receiptOutbox.first), null, null, 6);
                } else if (ordinal == 1) {
                    receiptOutbox = ReceiptOutbox.copyWith(receiptOutbox, null, ChatState.removeMembers(member, members, receiptOutbox.second), null, 5);
                } else if (ordinal != 2) {
                    Branches.unreachable();
                    return null;
                } else {
                    receiptOutbox = ReceiptOutbox.copyWith(receiptOutbox, null, null, ChatState.removeMembers(member, members, receiptOutbox.third), 3);
                }
                // an outbox with nothing left is dropped
                return Blob.copy$default(blob, null, null, null, 0, null, null, null, null, null, null, 0, null, null, null, null, !receiptOutbox.first.isEmpty() || !receiptOutbox.second.isEmpty() || !receiptOutbox.third.isEmpty() ? receiptOutbox : null, null, null, null, null, null, 4161535);
            default:
                blob.getClass();
                ReceiptOutbox ownReceiptOutbox = blob.receiptOutbox;
                if (ownReceiptOutbox == null) {
                    // A missing outbox is replaced by one holding Alignment.INSTANCE in all three
                    // slots, so the removal below has maps to work on.
                    Alignment alignment = Alignment.INSTANCE;
                    ownReceiptOutbox = new ReceiptOutbox(alignment, alignment, alignment);
                }
                Map alignments = ownReceiptOutbox.first;
                int actionOrdinal = action.ordinal();
                if (actionOrdinal == 0) {
                    ownReceiptOutbox = ReceiptOutbox.copyWith(ownReceiptOutbox, ChatState.withoutMembers(member, members, alignments), null, null, 6);
                } else if (actionOrdinal == 1) {
                    // the members also leave the first map's entry
                    List list = (List) alignments.get(member);
                    // Only a list stored under the key is filtered; e.g. ["x","y"] with members
                    // ["x"] leaves ["y"], which replaces the entry through MapUtils.plus, while
                    // members ["x","y"] leave an empty list and the key goes through
                    // MapUtils.minusKey.
                    if (list != null) {
                        List filtered = new ArrayList();
                        for (Object element : list) {
                            if (!members.contains((String) element)) {
                                filtered.add(element);
                            }
                        }
                        alignments = filtered.isEmpty() ? MapUtils.minusKey(member, alignments) : MapUtils.plus(alignments, new Pair(member, filtered));
                    }
                    // The pruned first map and the second map with members removed are written
                    // together in one copy.
                    ownReceiptOutbox = ReceiptOutbox.copyWith(ownReceiptOutbox, alignments, ChatState.withoutMembers(member, members, ownReceiptOutbox.second), null, 4);
                } else if (actionOrdinal != 2) {
                    Branches.unreachable();
                    return null;
                } else {
                    ownReceiptOutbox = ReceiptOutbox.copyWith(ownReceiptOutbox, null, null, ChatState.withoutMembers(member, members, ownReceiptOutbox.third), 3);
                }
                // Unlike kind 0, the outbox is stored even when all three maps end up empty.
                return Blob.copy$default(blob, null, null, null, 0, null, null, null, null, null, null, 0, null, null, null, null, ownReceiptOutbox, null, null, null, null, null, 4161535);
        }
    }
}
