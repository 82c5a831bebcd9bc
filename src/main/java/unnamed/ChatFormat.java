package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

/**
 * The chat server's wire format: each message is one JSON text whose "type" field names the
 * Wire.Out subclass.
 */
public final class ChatFormat {

    private ChatFormat() {
    }

    public static String encode(OutgoingMessage message) {
        return Json.Default.encodeToString((KSerializer) OutgoingMessage.serializer.getValue(), message);
    }
}
