/*
 * Runs one of two database jobs on a SQLiteEventStore, selected by kind. Kind 0 reads every row of
 * log_event_dropped inside a transaction and lets a MultiTaskRunnable fold each cursor row into a
 * map, returning the DroppedEventsResult it yields. Any other kind removes events older than the
 * store's maximum age, first recording how many of them each transport loses, and returns the
 * deleted row count.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class EventStoreTask implements Task {
    public final byte kind;
    public final SQLiteEventStore database;

    public EventStoreTask(SQLiteEventStore store, byte b) {
        this.kind = b;
        this.database = store;
    }

    @Override
    public final Object call() {
        int deleteEvents;
        switch (this.kind) {
            case 0:
                SQLiteEventStore store = this.database;
                // Fails fast with NullPointerException if no store was given.
                store.getClass();
                int emptyCount = DroppedEventsResult.EMPTY_COUNT;
                ProviderWrapper cursorFactory = new ProviderWrapper((byte) 6, false);
                cursorFactory.value = null;
                cursorFactory.items = new ArrayList();
                cursorFactory.listener = null;
                cursorFactory.tag = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase db = store.getDatabase();
                db.beginTransaction();
                DroppedEventsResult getDroppedEventCountsResult;
                try {
                    getDroppedEventCountsResult = (DroppedEventsResult) SQLiteEventStore.withCursor(
                            db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                            new MultiTaskRunnable(store, hashMap, cursorFactory, (byte) 19));
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return getDroppedEventCountsResult;
            default:
                SQLiteEventStore store2 = this.database;
                // Example: clock time 10,000 and maxAgeMs 3,000 give cutoff 7,000, so only events
                // stamped below 7,000 are counted and deleted.
                long cutoff = store2.clock.getTime() - store2.optional.maxAgeMs;
                SQLiteDatabase db2 = store2.getDatabase();
                db2.beginTransaction();
                try {
                    String[] args = {String.valueOf(cutoff)};
                    Cursor cursor = db2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        while (cursor.moveToNext()) {
                            int i = cursor.getInt(0);
                            String string = cursor.getString(1);
                            // Counts are recorded per transport before the delete. Both share one
                            // transaction, so a failure rolls back the records along with the
                            // deletion.
                            store2.recordDroppedEvents(i, EventDropReason.MESSAGE_TOO_OLD, string);
                        }
                    } finally {
                        cursor.close();
                    }
                    // Reuses the same args so the delete removes exactly the rows counted above.
                    deleteEvents = db2.delete("events", "timestamp_ms < ?", args);
                    db2.setTransactionSuccessful();
                    return Integer.valueOf(deleteEvents);
                } finally {
                    db2.endTransaction();
                }
        }
    }
}
