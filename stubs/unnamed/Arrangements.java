// Compose foundation layout stand-in: the Arrangement values the decompiled callers name.
package unnamed;

public final class Arrangements {
    public static final VerticalArrangement COLUMN_TOP = new VerticalArrangement("Top");
    public static final VerticalArrangement TOP = COLUMN_TOP;
    public static final HorizontalArrangement ROW_START = new HorizontalArrangement("Start");
    public static final HorizontalArrangement START = ROW_START;
    public static final HorizontalArrangement HORIZONTAL = ROW_START;

    private Arrangements() {
    }
}
