/*
 * Holds the fields of a control message body and turns them into JSON text by hand. It also has
 * helpers that pull strings, numbers and member snapshots out of parsed JSON objects. The
 * constructor applies the mask once, and toJson then skips every null field, which is how unset
 * fields stay out of the output. toJson fixes the key order. group, each member of the list and
 * the single member become nested objects.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The body of a control message ({"type": "control", "action": ...}) and the group it concerns.
 * The constructor takes the 28 wire fields in order and a mask whose set bits leave a field unset;
 * toJson gives the body sent to the chat server, fromJson reads one back.
 */
public final class ServerMessage {
    public final String type;
    public final String action;
    public final String status;
    public final List ids;
    public final List deletedIds;
    public final GroupRef group;
    public final String name;
    public final String creatorId;
    public final List members;
    public final String policy;
    public final Double value;
    public final Double createdAt;
    public final MemberSnapshot member;

    /**
     * Fields by position: 0 type, 4 action, 5 status, 6 ids, 7 deletedIds, 19 group, 20 name,
     * 21 creatorId, 22 members (MemberSnapshot list), 23 policy, 24 value, 25 createdAt,
     * 26 member; the other positions are not used by this app.
     */
    public ServerMessage(String type, Object f1, Object f2, Object f3, String action, String status, List ids,
                         List deletedIds, Object f8, Object f9, Object f10, Object f11, Object f12, Object f13,
                         Object f14, Object f15, Object f16, Object f17, Object f18, GroupRef group, String name,
                         String creatorId, List members, String policy, Double value, Double createdAt,
                         MemberSnapshot member, Object f27, int mask) {
        // type is the only field with a fallback: bit 0 gives "control" rather than null. With
        // mask 1|16, type is "control" and action is null, whatever was passed.
        this.type = (mask & 1) != 0 ? "control" : type;
        // Bits 4 to 7 clear action, status, ids and deletedIds, matching their positions.
        this.action = (mask & 16) != 0 ? null : action;
        this.status = (mask & 32) != 0 ? null : status;
        this.ids = (mask & 64) != 0 ? null : ids;
        this.deletedIds = (mask & 128) != 0 ? null : deletedIds;
        // Bits 19 to 26 clear group through member. Positions 1 to 3, 8 to 18 and 27 are accepted
        // but never stored.
        this.group = (mask & (1 << 19)) != 0 ? null : group;
        this.name = (mask & (1 << 20)) != 0 ? null : name;
        this.creatorId = (mask & (1 << 21)) != 0 ? null : creatorId;
        this.members = (mask & (1 << 22)) != 0 ? null : members;
        this.policy = (mask & (1 << 23)) != 0 ? null : policy;
        this.value = (mask & (1 << 24)) != 0 ? null : value;
        this.createdAt = (mask & (1 << 25)) != 0 ? null : createdAt;
        this.member = (mask & (1 << 26)) != 0 ? null : member;
    }

    /** The JSON body as it goes to the chat server; unset fields are left out. */
    public String toJson() {
        // Length 1 after the brace is how field tells the first entry from the rest.
        StringBuilder b = new StringBuilder("{");
        field(b, "type", JsonElementKt.JsonPrimitive(type));
        field(b, "action", action == null ? null : JsonElementKt.JsonPrimitive(action));
        field(b, "status", status == null ? null : JsonElementKt.JsonPrimitive(status));
        field(b, "ids", strings(ids));
        field(b, "deletedIds", strings(deletedIds));
        // group becomes an object with its id and epoch, in that order.
        if (group != null) {
            java.util.LinkedHashMap<String, JsonElement> ref = new java.util.LinkedHashMap<>();
            ref.put("id", JsonElementKt.JsonPrimitive(group.id));
            ref.put("epoch", JsonElementKt.JsonPrimitive(group.epoch));
            field(b, "group", new JsonObject(ref));
        }
        field(b, "name", name == null ? null : JsonElementKt.JsonPrimitive(name));
        // creatorId goes out under the key "creator", not its field name.
        field(b, "creator", creatorId == null ? null : JsonElementKt.JsonPrimitive(creatorId));
        // Each list element is cast to MemberSnapshot; any other element type throws.
        if (members != null) {
            java.util.ArrayList<JsonElement> list = new java.util.ArrayList<>();
            for (Object m : members) {
                list.add(snapshot((MemberSnapshot) m));
            }
            field(b, "members", new JsonArray(list));
        }
        field(b, "policy", policy == null ? null : JsonElementKt.JsonPrimitive(policy));
        field(b, "value", value == null ? null : JsonElementKt.JsonPrimitive(value));
        field(b, "createdAt", createdAt == null ? null : JsonElementKt.JsonPrimitive(createdAt));
        field(b, "member", member == null ? null : snapshot(member));
        return b.append('}').toString();
    }

    /**
     * Appends one key and value to the object being built. A null value leaves the builder
     * untouched.
     */
    private static void field(StringBuilder b, String key, JsonElement value) {
        if (value == null) {
            return;
        }
        // A comma goes in only before the second and later entries, so {"type":...,"action":...}
        // has no leading comma.
        if (b.length() > 1) {
            b.append(',');
        }
        // The key goes through JsonPrimitive so it is quoted and escaped like any JSON string.
        b.append(JsonElementKt.JsonPrimitive(key)).append(':').append(value);
    }

    /**
     * A null list gives null, so the field is omitted; an empty list is written as [].
     */
    private static JsonArray strings(List values) {
        if (values == null) {
            return null;
        }
        java.util.ArrayList<JsonElement> list = new java.util.ArrayList<>();
        for (Object v : values) {
            // Each element is cast to String, so a non-string element throws ClassCastException.
            list.add(JsonElementKt.JsonPrimitive((String) v));
        }
        return new JsonArray(list);
    }

    /**
     * id is always written; name and joinedAt only when non-null.
     */
    private static JsonObject snapshot(MemberSnapshot m) {
        java.util.LinkedHashMap<String, JsonElement> map = new java.util.LinkedHashMap<>();
        map.put("id", JsonElementKt.JsonPrimitive(m.id));
        if (m.name != null) {
            map.put("name", JsonElementKt.JsonPrimitive(m.name));
        }
        if (m.joinedAt != null) {
            map.put("joinedAt", JsonElementKt.JsonPrimitive(m.joinedAt));
        }
        return new JsonObject(map);
    }

    /** A member snapshot read from its JSON form, or null. */
    public static MemberSnapshot snapshotOf(JsonElement e) {
        // Arrays, primitives and JsonNull all give null rather than throwing.
        if (!(e instanceof JsonObject)) {
            return null;
        }
        JsonObject o = (JsonObject) e;
        return new MemberSnapshot(string(o, "id"), string(o, "name"), number(o, "joinedAt"));
    }

    /** The text of a primitive field, or null. */
    public static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // JsonNull is itself a JsonPrimitive, so it is excluded here. Otherwise a JSON null would
        // come back as the text "null". Numbers and booleans return their text, for example 3
        // gives "3".
        return e instanceof JsonPrimitive && !(e instanceof kotlinx.serialization.json.JsonNull)
                ? ((JsonPrimitive) e).getContent() : null;
    }

    /** The number in a field, or null. */
    public static Double number(JsonObject o, String key) {
        // "12.5" gives 12.5, while a missing key, a JSON null or text such as "true" gives null.
        String s = string(o, key);
        try {
            return s == null ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
