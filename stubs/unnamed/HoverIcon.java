// Compose UI stand-in: a pointer icon (PointerIcon), by its Android system icon type.
package unnamed;

public interface HoverIcon {
    Defaults Companion = new Defaults();

    int getType();

    /** The companion holding the standard icons. */
    final class Defaults {
        public final HoverIcon Default = DefaultPointerIcon.INSTANCE;
    }
}
