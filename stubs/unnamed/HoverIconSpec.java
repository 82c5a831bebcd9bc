// Compose UI stand-in: a pointer icon asked for by a modifier (AndroidPointerIconType): an Android
// system icon type (android.view.PointerIcon.TYPE_*).
package unnamed;

public class HoverIconSpec implements HoverIcon {
    public final int type;

    public HoverIconSpec(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HoverIconSpec && ((HoverIconSpec) other).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }
}
