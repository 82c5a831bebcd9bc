/*
 * One class that serves two roles, chosen by the interface it is called through. As a native
 * operation, kind 0 verifies an AES-256-GCM tag by passing value and the byte-array payload to
 * libsignal, and any other kind sanitizes an MP4 read from the InputStream payload. As a database
 * function, it stores value as next_request_ms for the TransportContext payload, updating the
 * existing row or inserting a new one. The payload must match the role used, or its cast throws
 * ClassCastException.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.io.InputStream;

import org.signal.libsignal.crypto.Aes256GcmDecryption;
import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.internal.Native;
import org.signal.libsignal.media.Mp4Sanitizer;

public final class CryptoOrMp4Operation implements FilterExceptions.ThrowingNativeOperation, DatabaseFunction {
    public final byte kind;
    public final long value;
    public final Object payload;

    @Override
    public final Object run() throws Exception {
        // Only kind 0 takes the tag path, and every other byte value, including 1, takes the MP4
        // path.
        switch (this.kind) {
            case 0:
                byte[] bArr = (byte[]) this.payload;
                return Native.Aes256GcmDecryption_VerifyTag(this.value, bArr);
            default:
                // value is passed as the second argument to the sanitizer, after the stream.
                return Native.Mp4Sanitizer_Sanitize((InputStream) this.payload, this.value);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // apply ignores kind, and obj must be the SQLiteDatabase to write to.
        TransportContext transportContext = (TransportContext) this.payload;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(this.value));
        String str = transportContext.backendName;
        TransportPriority priority = transportContext.priority;
        // Tries an update first. If no row matches the backend name and priority (for example on
        // the first call for a context), it falls through to an insert.
        if (sQLiteDatabase.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", new String[]{str, String.valueOf(PriorityCodes.toInt(priority))}) < 1) {
            // The key columns are added to the same ContentValues, so the inserted row also
            // carries next_request_ms.
            contentValues.put("backend_name", str);
            contentValues.put("priority", Integer.valueOf(PriorityCodes.toInt(priority)));
            sQLiteDatabase.insert("transport_contexts", null, contentValues);
        }
        // The result is always null, because the write itself is the whole effect.
        return null;
    }

    public CryptoOrMp4Operation(byte b, long j, Object obj) {
        this.kind = b;
        this.value = j;
        this.payload = obj;
    }

    /**
     * This convenience constructor fixes kind to 1, so run always takes the MP4 path.
     */
    public CryptoOrMp4Operation(InputStream inputStream, long j) {
        this.kind = 1;
        this.payload = inputStream;
        this.value = j;
    }
}
