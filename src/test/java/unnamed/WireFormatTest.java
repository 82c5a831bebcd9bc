/*
 * Checks the chat connection's JSON in both directions. A SendMessage is encoded and each field is
 * read back from the parsed JSON, and a recv string is decoded and checked to be a ReceivedMessage
 * with its fields. A recv without from must be refused with kotlinx.serialization's
 * MissingFieldException naming that field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;

/** The chat connection's Wire JSON, through the first commit's generated serializers. */
public class WireFormatTest {

    /**
     * A name absent from the object gives null from the map, and passing that null to the Kotlin
     * extension throws, so a missing field fails the test rather than comparing as null.
     */
    private static String field(JsonObject json, String name) {
        return JsonElementKt.getJsonPrimitive((JsonElement) json.get(name)).getContent();
    }

    @Test
    public void sendEncodesToItsJsonAndRecvDecodesToItsClass() {
        String text = ChatFormat.encode(new SendMessage("m1", "bob", 30, "text", "hi there"));
        JsonObject json = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(text));
        assertEquals("send", field(json, "type"));
        assertEquals("m1", field(json, "id"));
        assertEquals("bob", field(json, "to"));
        // getContent returns a number's text, so ttl 30 is compared as the string 30.
        assertEquals("30", field(json, "ttl"));
        assertEquals("text", field(json, "kind"));
        assertEquals("hi there", field(json, "body"));

        LazyHolder in = ChatFormat.decode("{\"type\":\"recv\",\"id\":\"m2\",\"from\":\"alice\",\"kind\":\"text\",\"body\":\"hello\",\"ts\":5}");
        assertTrue(in instanceof ReceivedMessage);
        ReceivedMessage recv = (ReceivedMessage) in;
        assertEquals("m2", recv.id);
        assertEquals("alice", recv.from);
        assertEquals("hello", recv.body);
        // The boxed Long matters here: assertEquals compares objects, and an Integer 5 would not
        // equal a Long 5.
        assertEquals(Long.valueOf(5), recv.timestamp);
    }

    @Test
    public void aMessageMissingARequiredFieldIsRefused() {
        MissingFieldException e = assertThrows(MissingFieldException.class,
                () -> ChatFormat.decode("{\"type\":\"recv\",\"id\":\"m2\",\"kind\":\"text\"}"));
        assertTrue(e.getMissingFields().contains("from"));
    }
}
