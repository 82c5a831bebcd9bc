/*
 * Fills a lazy list builder with the home screen rows: an optional notices item keyed "notices",
 * then one item per entry keyed by that entry's key. Each item's content lambda reads the shared
 * MutableState holders (notices, unread count, messages map, contacts) and the view model's
 * channels only when it is invoked, not when invoke here runs. As a result, each row sees the
 * state current at draw time. Peer entries are drawn through renderPeerRow, and every other entry
 * is treated as a channel entry.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The home list's content: the notices row (when shown), then one row per entry (a peer's thread
 * or a group channel) with its messages; a tap opens the thread (openPyroScreen with the entry's key)
 * or the notices (friendScreen).
 */
public final class HomeListContent implements Function1 {
    public final boolean showNotices;
    public final List entries;
    public final Function0 friendScreen;
    public final MutableState noticesState;
    public final MutableState unreadNoticesState;
    public final RealBackend vm;
    public final CoroutineScope scope;
    public final ThemeColors colors;
    public final MutableState removeTarget;
    public final MutableState renameTarget;
    public final MutableState renameInput;
    public final Function1 openPyroScreen;
    public final MutableState messagesState;
    public final MutableState contactsState;
    public final MutableState peersState;

    public HomeListContent(boolean showNotices, List entries, Function0 friendScreen, MutableState noticesState, MutableState unreadNoticesState,
            RealBackend vm, CoroutineScope scope, ThemeColors colors, MutableState removeTarget, MutableState renameTarget, MutableState renameInput,
            Function1 openPyroScreen, MutableState messagesState, MutableState contactsState, MutableState peersState) {
        this.showNotices = showNotices;
        this.entries = entries;
        this.friendScreen = friendScreen;
        this.noticesState = noticesState;
        this.unreadNoticesState = unreadNoticesState;
        this.vm = vm;
        this.scope = scope;
        this.colors = colors;
        this.removeTarget = removeTarget;
        this.renameTarget = renameTarget;
        this.renameInput = renameInput;
        this.openPyroScreen = openPyroScreen;
        this.messagesState = messagesState;
        this.contactsState = contactsState;
        this.peersState = peersState;
    }

    /**
     * Looks up the entry's messages in the map held by messagesState, under the entry's key. An
     * entry with no value in the map gets an empty list rather than null, so the row renderers
     * never receive null from here.
     */
    private List messagesOf(ListEntry entry) {
        List list = (List) ((Map) messagesState.getValue()).get(entry.getKey());
        return list == null ? Collections.emptyList() : list;
    }

    @Override
    public Object invoke(Object builder) {
        ListBuilder list = (ListBuilder) builder;
        // The notices item is added before the entries, so it sits at the top of the list.
        if (showNotices) {
            ListBuilder.addItem(list, "notices", (Function3<Object, Object, Object, Object>) (item, composer, changed) -> {
                HomeScreenKt.renderNoticesRow((List) noticesState.getValue(), (Integer) unreadNoticesState.getValue(),
                        friendScreen, (Composer) composer, 0);
                return Unit.INSTANCE;
            }, 0);
        }
        for (Object element : entries) {
            ListEntry entry = (ListEntry) element;
            // Each entry gets its own open action, captured by its row, which passes that entry's
            // key to openPyroScreen.
            Function0 open = (LazyProvider) () -> {
                openPyroScreen.invoke(entry.getKey());
                return Unit.INSTANCE;
            };
            ListBuilder.addItem(list, entry.getKey(), (Function3<Object, Object, Object, Object>) (item, composer, changed) -> {
                if (entry instanceof PeerEntry) {
                    HomeScreenKt.renderPeerRow(((PeerEntry) entry).peer, messagesOf(entry), open, (Composer) composer, 0);
                } else {
                    // Any entry that is not a PeerEntry is cast to ChannelEntry, so another
                    // ListEntry subtype here would throw ClassCastException.
                    ChannelEntry channel = (ChannelEntry) entry;
                    // Channel rows also get the view model's full channel list and the contacts,
                    // both read at draw time.
                    HomeScreenKt.renderChannelRow(channel.channel, messagesOf(entry), (List) vm.channels.getValue(),
                            (List) contactsState.getValue(), open, (Composer) composer, 0);
                }
                return Unit.INSTANCE;
            }, 0);
        }
        return Unit.INSTANCE;
    }
}
