package unnamed;

/** A desktop link code (pyro-link:), which is scanned from the settings, not here. */
public final class DesktopLinkCode {
    public static final DesktopLinkCode INSTANCE = new DesktopLinkCode();

    private DesktopLinkCode() {
    }
}
