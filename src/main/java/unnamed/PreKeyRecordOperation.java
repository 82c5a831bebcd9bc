/*
 * A native operation over a PreKeyRecord. run returns the result of PreKeyRecord.h on the record
 * when kind is 0, and the result of PreKeyRecord.l for every other kind value.
 */
package unnamed;

import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.protocol.state.PreKeyRecord;

public final class PreKeyRecordOperation implements FilterExceptions.ThrowingNativeOperation {
    public final byte kind;
    public final PreKeyRecord record;

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                return PreKeyRecord.h(this.record);
            default:
                return PreKeyRecord.l(this.record);
        }
    }

    /**
     * The record is stored as given, and run passes it to the static call each time it executes.
     */
    public PreKeyRecordOperation(PreKeyRecord preKeyRecord, byte b) {
        this.kind = b;
        this.record = preKeyRecord;
    }
}
