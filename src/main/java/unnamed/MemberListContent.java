/*
 * Fills a ListBuilder with one keyed row per member id. Each row is labelled from backend.selfId,
 * group.ownerId and the contacts list. Selecting a row goes to onSelectMember. Removal calls
 * backend.removeGroupMember directly from the click, and any returned error string goes to
 * onError.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The members sheet's list: a row per member (its contact name, or its id), which selects the
 * member; the creator's rows of the other members take a remove button, which removes the member
 * for everyone (a refusal goes to onError).
 */
public final class MemberListContent implements Lambda1 {
    public final List members;
    public final RealBackend backend;
    public final ChannelState group;
    public final ThemePalette palette;
    public final List contacts;
    public final Object events;
    public final boolean isOwner;
    public final CoroutineScope scope;
    public final Function1 onError;
    public final Function1 onSelectMember;

    public MemberListContent(List members, RealBackend backend, ChannelState group, ThemePalette palette, List contacts, Object events,
            boolean isOwner, CoroutineScope scope, Function1 onError, Function1 onSelectMember) {
        this.members = members;
        this.backend = backend;
        this.group = group;
        this.palette = palette;
        this.contacts = contacts;
        this.events = events;
        this.isOwner = isOwner;
        this.scope = scope;
        this.onError = onError;
        this.onSelectMember = onSelectMember;
    }

    /**
     * Linear scan that returns the first PeerState whose id matches and skips other contact types;
     * with no match it falls back to the raw id.
     */
    private String nameOf(String id) {
        for (Object contact : contacts) {
            if (contact instanceof PeerState && ((PeerState) contact).id.equals(id)) {
                return ((PeerState) contact).name;
            }
        }
        return id;
    }

    @Override
    public Object invoke(Object builder) {
        ListBuilder list = (ListBuilder) builder;
        // Read once per list build, and reused by every row's label and remove check.
        String self = backend.selfId();
        for (Object member : members) {
            String id = (String) member;
            // The member id is the row key, so rows follow their member when the list reorders.
            ListBuilder.addItem(list, id, (Function3<Object, Object, Object, Object>) (item, composerObject, changed) -> {
                Composer composer = (Composer) composerObject;
                // For example, with self "a" and owner "a", the row for "a" reads "<you> creator".
                // For "b" with contact name Bob it reads "<Bob>", and with no matching contact it
                // reads "<b>".
                String label = "<" + (id.equals(self) ? "you" : nameOf(id)) + ">" + (id.equals(group.ownerId) ? " creator" : "");
                AppWidgets.textButton(label, 13, null, null, palette.contentColor(), false, true, null, (Lambda0) () -> {
                    onSelectMember.invoke(id);
                    return UnitValue.INSTANCE;
                }, composer, 0, 0);
                // Only the owner sees remove buttons, and never on their own row.
                if (isOwner && !id.equals(self)) {
                    AppWidgets.textButton("[-]", 13, null, null, Palette.DANGER, false, true, "Remove " + nameOf(id), (Lambda0) () -> {
                        // Runs synchronously on the click. A non-null result is treated as the
                        // refusal text, and null means the removal went through.
                        String error = backend.removeGroupMember(group.id, id);
                        if (error != null) {
                            onError.invoke(error);
                        }
                        return UnitValue.INSTANCE;
                    }, composer, 0, 0);
                }
                return UnitValue.INSTANCE;
            }, 0);
        }
        return UnitValue.INSTANCE;
    }
}
