// Compose stand-in: another name the decompiled callers use for the empty slot marker; it hands on to EmptyMarker.
package unnamed;

public final class ComposerDefaults {
    private ComposerDefaults() {
    }

    public static final MarkerValue EMPTY = EmptyMarker.EMPTY;
}
