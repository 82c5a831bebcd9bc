package unnamed;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * The chat server's wire format: each message is one JSON text whose "type" field names the
 * Wire.Out or Wire.In subclass. Keys a message class does not know are skipped.
 */
public final class ChatFormat {
    private static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    private ChatFormat() {
    }

    public static String encode(OutgoingMessage message) {
        return JSON.encodeToString((KSerializer) OutgoingMessage.serializer.getValue(), message);
    }

    /** Throws SerializationException for text that is not a known Wire.In message. */
    public static LazyHolder decode(String text) {
        return (LazyHolder) JSON.decodeFromString((KSerializer) LazyHolder.instance.getValue(), text);
    }
}
