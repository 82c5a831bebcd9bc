// Compose UI text stand-in: TextAlign in its decompiled form, a value class of int (kept; nothing is laid out).
package unnamed;

public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
