// Compose text stand-in: the keys of the text selection menu's items.
package unnamed;

public final class SelectionMenuKeys {
    private SelectionMenuKeys() {
    }

    public static final Object CUT = "cut";
    public static final Object COPY = "copy";
    public static final Object PASTE = "paste";
    public static final Object SELECT_ALL = "selectAll";
    public static final Object AUTOFILL = "autofill";
}
