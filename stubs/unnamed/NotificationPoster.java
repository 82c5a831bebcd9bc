// Stand-in for androidx.core.app.NotificationManagerCompat: posts the app's one transmission
// notification, replacing the one already shown.
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationPoster {
    public static final int TRANSMISSION_ID = 1;
    public final NotificationManager manager;

    public NotificationPoster(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void post(Notification notification) {
        manager.notify(null, TRANSMISSION_ID, notification);
    }
}
