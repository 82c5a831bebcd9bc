package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * A vault update (kind 2) that ChatActionSuspend's unmute and RealBackend.block apply: the vault's
 * blocked list becomes the chat service's muted peers.
 */
public final class SetUpdateFunction implements Function1 {
    public final ChatState state;
    public final byte kind;

    public SetUpdateFunction(ChatState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object blob) {
        return Blob.copy((Blob) blob, null, null, null, 0, null, null, null, null, null, null, 0, null, null, null, null, null,
                new ArrayList(state.mutedPeers.getValue()), null, null, null, null, 4194303 & ~131072);
    }
}
