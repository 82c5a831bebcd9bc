/*
 * Holds three static helpers. invalidateDraw asks a draw node's coordinator to invalidate its
 * layer, but only while the node is attached. showIncomingTransmission makes sure the
 * "transmissions" channel exists, then builds and posts a high-priority, public notification with
 * a count that opens the main activity. A failure to post is logged rather than thrown.
 * createChannel returns the existing channel or creates and registers a new one.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.provider.Settings;
import android.util.Log;

import com.dranenor.app.MainActivity;
import com.dranenor.app.R;

public abstract class WakeNotifier {
    public static final void invalidateDraw(DrawNode drawNode) {
        // A detached node is skipped, so calling this before attachment or after detachment does
        // nothing.
        if (((BaseMeasurer) drawNode).node.isAttached) {
            NodeCoordinators.requireCoordinator(drawNode, 1).invalidateLayer();
        }
    }

    public static void showIncomingTransmission(Context context, int i, boolean z) {
        Object result;
        // The channel is ensured first, so the notification is always posted to a channel that
        // exists.
        createChannel(context);
        NotificationBuilder builder = new NotificationBuilder(context, "transmissions");
        builder.notification.icon = R.drawable.ic_stat_wake;
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(context.getString(R.string.push_incoming_transmission));
        builder.category = "msg";
        builder.priority = 1;
        builder.visibility = 1;
        builder.setFlag(16, true);
        // Flag 16 is always set, while flag 8 is set only when z is false and cleared when z is
        // true.
        builder.setFlag(8, !z);
        // The caller's count is shown as the notification number.
        builder.number = i;
        // A MAIN and LAUNCHER intent for MainActivity, so tapping the notification opens the app
        // as a launcher start would. Because request code 0 is fixed, repeated posts reuse a
        // single PendingIntent slot.
        Intent addFlags = new Intent(context, MainActivity.class).setAction("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER").addFlags(268435456);
        PendingIntent activity = PendingIntent.getActivity(context, 0, addFlags, 201326592);
        builder.contentIntent = activity;
        Notification notification = builder.build();
        // Any Throwable from posting is turned into a failure result and only logged, so the
        // caller never sees the error.
        try {
            new NotificationPoster(context).post(notification);
            result = UnitValue.INSTANCE;
        } catch (Throwable th) {
            result = new FailureResult(th);
        }
        Throwable a2 = ResultExtensions.exceptionOrNull(result);
        if (a2 != null) {
            Log.w("WakeNotifier", "notify refused: " + a2.getMessage());
        }
    }

    public static NotificationChannel createChannel(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel("transmissions");
        // An existing channel is returned unchanged, so the settings below apply only when the
        // channel is first created.
        if (notificationChannel != null) {
            return notificationChannel;
        }
        NotificationChannel notificationChannel2 = new NotificationChannel("transmissions", context.getString(R.string.push_channel_name), 4);
        notificationChannel2.setDescription(context.getString(R.string.push_channel_description));
        notificationChannel2.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, new AudioAttributes.Builder().setUsage(5).setContentType(4).build());
        notificationChannel2.enableVibration(true);
        notificationChannel2.setShowBadge(true);
        notificationChannel2.setLockscreenVisibility(1);
        // The channel is registered before it is returned, so a later call finds it and skips
        // creation.
        notificationManager.createNotificationChannel(notificationChannel2);
        return notificationChannel2;
    }
}
