package unnamed;

import java.util.Base64;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** The chat server's answer to keys {id}: the identity key that account registered. */
public final class KeyBundle extends LazyHolder {
    public final String id;
    public final byte[] identityKey;

    public KeyBundle(String id, byte[] identityKey) {
        this.id = id;
        this.identityKey = identityKey;
    }

    /** The keys request for a peer. */
    public static String request(String peer) {
        return "{\"type\":\"keys\",\"id\":" + kotlinx.serialization.json.JsonElementKt.JsonPrimitive(peer) + "}";
    }

    /** The keys answer in text, or null when text is no keys answer. */
    public static KeyBundle parse(String text) {
        try {
            JsonElement e = Json.Default.parseToJsonElement(text);
            if (!(e instanceof JsonObject) || !"keys".equals(ServerMessage.string((JsonObject) e, "type"))) {
                return null;
            }
            JsonObject o = (JsonObject) e;
            JsonElement bundle = o.get("bundle");
            String key = bundle instanceof JsonObject ? ServerMessage.string((JsonObject) bundle, "identityKey") : null;
            String id = ServerMessage.string(o, "id");
            return id == null || key == null ? null : new KeyBundle(id, Base64.getDecoder().decode(key));
        } catch (RuntimeException ex) {
            return null;
        }
    }
}
