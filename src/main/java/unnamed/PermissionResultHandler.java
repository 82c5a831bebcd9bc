package unnamed;

import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The notification permission's answer (kind 23): a refusal is told, since push then stays silent. */
public final class PermissionResultHandler implements Function1 {
    public final Context context;
    public final byte kind;

    public PermissionResultHandler(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object granted) {
        if (!Boolean.TRUE.equals(granted)) {
            Toast.makeText(context, com.dranenor.app.R.string.perm_notifications_denied, Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
