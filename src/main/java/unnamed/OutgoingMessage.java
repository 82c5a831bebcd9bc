package unnamed;

import kotlin.Lazy;

/**
 * Base of the messages the app sends to the chat server (com.dranenor.protocol.Wire.Out); its
 * serializer picks the subclass by the "type" field.
 */
public abstract class OutgoingMessage {
    public static final Lazy serializer = LazyUtils.lazy(LazyMode.PUBLICATION, new ValueFactory((byte) 24));
}
