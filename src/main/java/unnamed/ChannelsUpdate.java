/*
 * Turns a Blob into a copy of itself through Blob.copy, passing the captured messages map.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Writes the messages of every channel into the vault state (kind 0). */
public final class ChannelsUpdate implements Function1<Object, Object> {
    public final Map messages;
    public final byte kind;

    public ChannelsUpdate(Map messages, byte kind) {
        this.messages = messages;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object blob) {
        // 4194303 has its 22 low bits set. The & ~4096 clears bit 12, which lines up with
        // messages, the thirteenth value after the blob.
        return Blob.copy((Blob) blob, null, null, null, 0, null, null, null, null, null, null, 0, null, messages, null, null,
                null, null, null, null, null, null, 4194303 & ~4096);
    }
}
