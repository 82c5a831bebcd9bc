// Compose UI stand-in: the default pointer icon (PointerIcon.Default: the system arrow).
package unnamed;

import android.view.PointerIcon;

public final class DefaultPointerIcon {
    public static final HoverIconSpec INSTANCE = new HoverIconSpec(PointerIcon.TYPE_DEFAULT);

    private DefaultPointerIcon() {
    }
}
