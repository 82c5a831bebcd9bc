package unnamed;

import android.database.Cursor;

/**
 * Mutable holder for a Cursor.
 */
public final class CursorHolder {
    /**
     * Stays null until a caller assigns it. Callers read and write the field directly.
     */
    public Cursor cursor;
}
