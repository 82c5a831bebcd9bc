package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The peer row's restart block (kind 8): reruns it with the same arguments (composer, changed). */
public final class RestartLambda implements Function2<Object, Object, Object> {
    public final PeerState peerState;
    public final java.util.List messages;
    public final dm1 openHandler;
    public final int changed;
    public final byte kind;

    public RestartLambda(PeerState peerState, java.util.List messages, dm1 openHandler, int changed, byte kind) {
        this.peerState = peerState;
        this.messages = messages;
        this.openHandler = openHandler;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        HomeScreenKt.renderPeerRow(peerState, messages, openHandler, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
