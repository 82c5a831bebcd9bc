/*
 * Runs one of two button actions chosen by kind, and what first and second hold depends on it:
 * kind 26 reads them as a Context and a URL string, any other kind as a ListEntry and a
 * RealBackend.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Kind 25: removes a home entry (vm.remove); kind 26: opens the update's download URL in the browser. */
public final class PairAction implements ActionCallback {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object create() {
        if (kind == 26) {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a Context that is not an
            // Activity.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) second)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ((Context) first).startActivity(intent);
        } else {
            ((RealBackend) second).remove((ListEntry) first);
        }
        return kotlin.Unit.INSTANCE;
    }
}
