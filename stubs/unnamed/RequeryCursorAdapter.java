// Stand-in for androidx.cursoradapter's CursorAdapter state a content observer touches: the cursor, whether
// it is requeried on change and whether its data is valid.
package unnamed;

import android.database.Cursor;

public abstract class RequeryCursorAdapter {
    public boolean autoRequery;
    public Cursor cursor;
    public boolean dataValid;
}
