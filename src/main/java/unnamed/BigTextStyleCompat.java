/*
 * Notification style that shows expanded big text and reports the NotificationCompat BigTextStyle
 * class name as its style name.
 */
package unnamed;

import android.app.Notification;

public final class BigTextStyleCompat extends StyleBase {
    public CharSequence bigText;

    @Override
    public final String getStyleName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    @Override
    public final void applyTo(ProviderWrapper calculator) {
        Notification.Builder builder = (Notification.Builder) calculator.builder;
        // Constructing the platform style with the builder attaches it to that builder; the big
        // content title is set to null.
        new Notification.BigTextStyle(builder).setBigContentTitle(null).bigText(this.bigText);
    }

    public BigTextStyleCompat(byte kind) {
        super(kind);
    }
}
