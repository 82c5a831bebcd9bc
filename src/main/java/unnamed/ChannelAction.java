package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/** Keeps the unsent text of a channel in the vault's drafts (kind 13); an empty text drops the draft. */
public final class ChannelAction implements Function1<Object, Object> {
    public final String channelId;
    public final String text;
    public final byte kind;

    public ChannelAction(String channelId, String text, byte kind) {
        this.channelId = channelId;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        Blob blob = (Blob) state;
        Map drafts = blob.drafts != null ? blob.drafts : MapsKt.emptyMap();
        Map next = text == null || text.isEmpty() ? MapsKt.minus(drafts, channelId)
                : MapsKt.plus(drafts, new kotlin.Pair<>(channelId, text));
        return Blob.copy(blob, null, null, null, 0, null, null, null, null, null, null, 0, null, null, null, null,
                null, null, next, null, null, null, 4194303 & ~262144);
    }
}
