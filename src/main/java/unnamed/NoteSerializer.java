/*
 * Maps vault notes to and from their five serial fields: the constructor lists names and element
 * serializers in one order, create builds a Note from the decoded values, and values reads a Note
 * back out in that same order.
 */
package unnamed;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** A personal note in the vault: id, text, createdAt and modifiedAt are required, pinned is optional. */
public final class NoteSerializer extends WireSerializer {

    public static final NoteSerializer INSTANCE = new NoteSerializer();

    private NoteSerializer() {
        // 15 sets bits 0–3, the four fields the class comment calls required; pinned, bit 4, is
        // not set and has a nullable Boolean serializer.
        super("com.dranenor.store.model.Note", 15, new String[]{"id", "text", "createdAt", "modifiedAt", "pinned"}, string(), string(), InstantSerializer.INSTANCE, InstantSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE)));
    }

    private static KSerializer string() {
        return BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
    }

    @Override
    protected Object create(int mask, Object[] values) {
        return new Note(mask, (String) values[0], (String) values[1], (java.time.Instant) values[2], (java.time.Instant) values[3], (Boolean) values[4]);
    }

    @Override
    protected Object[] values(Object message) {
        Note note = (Note) message;
        // This order must match the names array, since create reads values[0] to values[4] by the
        // same positions.
        return new Object[]{note.id, note.text, note.createdAt, note.modifiedAt, note.pinned};
    }
}
