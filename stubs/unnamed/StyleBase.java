// Stand-in for androidx.core.app.NotificationCompat.Style: a rich notification layout applied to the
// platform builder when the notification is built.
package unnamed;

public abstract class StyleBase {
    public final byte kind;

    public StyleBase(byte kind) {
        this.kind = kind;
    }

    public abstract String getStyleName();

    public abstract void applyTo(ProviderWrapper calculator);
}
