/*
 * Maps each GroupInfo to its JSON record with ChatState.groupJson, keeping list order, and returns
 * a Blob.copy of the incoming vault state that carries that record list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Writes the groups into the vault state (kind 2), as the JSON records the vault keeps. */
public final class ListUpdateFunction implements Function1<Object, Object> {
    public final List groups;
    public final byte kind;

    public ListUpdateFunction(List groups, byte kind) {
        this.groups = groups;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object blob) {
        ArrayList records = new ArrayList();
        for (Object g : groups) {
            records.add(ChatState.groupJson((GroupInfo) g));
        }
        // 4194303 sets the low 22 mask bits and ~524288 clears one of them, so Blob.copy keeps the
        // blob's own value for every field whose bit stays set.
        return Blob.copy((Blob) blob, null, null, null, 0, null, null, null, null, null, null, 0, null, null, null, null,
                null, null, null, records, null, null, 4194303 & ~524288);
    }
}
