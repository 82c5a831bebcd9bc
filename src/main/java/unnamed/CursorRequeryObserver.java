/*
 * One ContentObserver class with two behaviours chosen by kind. The adapter constructor sets kind
 * 0, which accepts self notifications and requeries the adapter's cursor on change. The channel
 * constructor sets kind 1, which sends UnitValue.INSTANCE to an EventChannel for each change
 * reported with a Uri.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

public final class CursorRequeryObserver extends ContentObserver {
    public final byte kind;
    public final Object target;

    public CursorRequeryObserver(EventChannel channel, Handler handler) {
        super(handler);
        this.kind = 1;
        this.target = channel;
    }

    @Override
    public boolean deliverSelfNotifications() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public void onChange(boolean z) {
        switch (this.kind) {
            case 0:
                RequeryCursorAdapter adapter = (RequeryCursorAdapter) this.target;
                // Requery happens only when the adapter has autoRequery set and holds an open
                // cursor; otherwise the change is ignored.
                if (adapter.autoRequery) {
                    Cursor cursor = adapter.cursor;
                    if (cursor != null && !cursor.isClosed()) {
                        // dataValid takes the boolean result of requery, so a failed requery marks
                        // the adapter's data as not valid.
                        adapter.dataValid = adapter.cursor.requery();
                        break;
                    }
                }
                break;
            default:
                super.onChange(z);
                break;
        }
    }

    @Override
    public void onChange(boolean z, Uri uri) {
        switch (this.kind) {
            case 1:
                ((EventChannel) this.target).send(UnitValue.INSTANCE);
                break;
            default:
                // For kind 0 the Uri form falls to the platform default, which forwards to
                // onChange(boolean) and so reaches the requery branch above.
                super.onChange(z, uri);
                break;
        }
    }

    public CursorRequeryObserver(RequeryCursorAdapter adapter) {
        // new Handler() binds to the calling thread's Looper, so this constructor must run on a
        // thread that has one.
        super(new Handler());
        this.kind = 0;
        this.target = adapter;
    }
}
