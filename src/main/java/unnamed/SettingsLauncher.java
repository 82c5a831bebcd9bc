package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;

/** Opens the system settings page of this app (where a denied camera permission is granted). */
public final class SettingsLauncher implements ActionCallback {
    public final Context context;
    public final byte kind;

    public SettingsLauncher(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object create() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
