// Compose UI window stand-in: a dialog's properties (DialogProperties): a flags word and whether it
// is dismissed by back, by a click outside, and uses the platform's default width.
package unnamed;

public final class DialogConfig {
    public final int flags;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean usePlatformDefaultWidth;

    public DialogConfig(int flags, boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth) {
        this.flags = flags;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
    }
}
