// Compose UI stand-in: the horizontal centre alignment (Alignment.CenterHorizontally) under the decompiled callers' name.
package unnamed;

public final class Alignments {
    public static final Object CENTER = UiConstants.CENTER_HORIZONTALLY;

    private Alignments() {
    }
}
