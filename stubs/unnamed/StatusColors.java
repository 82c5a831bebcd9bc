// The theme's status colours, packed (ColorValues' form): the amber a warning line is drawn in.
package unnamed;

public final class StatusColors {
    public static final long HIGHLIGHT = ColorValues.ofValue(0xFFFFB000L);

    private StatusColors() {
    }
}
