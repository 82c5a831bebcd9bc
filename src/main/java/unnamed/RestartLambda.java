/*
 * Holds the arguments of one composable call and reruns that call when invoked. Kind 6 renders a
 * settings section, kind 7 a settings row, and every other kind a peer row. The two constructors
 * fill separate sets of fields and leave the other set null, so the kind must match the
 * constructor that was used.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The peer row's restart block (kind 8), and the settings overview's section (6) and row (7): reruns it with the same arguments (composer, changed). */
public final class RestartLambda implements Function2<Object, Object, Object> {
    public final PeerState peerState;
    public final java.util.List messages;
    public final Function0 openHandler;
    public final int changed;
    public final byte kind;

    /** The settings overview's section (kind 6) or row (kind 7), and its onSelect. */
    public final Object item;
    public final UiCallback onSelect;

    /**
     * Peer-row form: item and onSelect stay null.
     */
    public RestartLambda(PeerState peerState, java.util.List messages, Function0 openHandler, int changed, byte kind) {
        this.peerState = peerState;
        this.messages = messages;
        this.openHandler = openHandler;
        this.changed = changed;
        this.kind = kind;
        this.item = null;
        this.onSelect = null;
    }

    /**
     * Settings form: the peer fields stay null.
     */
    public RestartLambda(Object item, UiCallback onSelect, int changed, byte kind) {
        this.peerState = null;
        this.messages = null;
        this.openHandler = null;
        this.changed = changed;
        this.kind = kind;
        this.item = item;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 6) {
            SettingsRenderer.renderSection((Section) item, onSelect, (Composer) composer, this.changed | 1);
        } else if (kind == 7) {
            SettingsRenderer.renderItem((Row) item, onSelect, (Composer) composer, this.changed | 1);
        } else {
            HomeScreenKt.renderPeerRow(peerState, messages, openHandler, (Composer) composer, this.changed | 1);
        }
        return Unit.INSTANCE;
    }
}
