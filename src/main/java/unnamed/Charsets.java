/*
 * Looks up the Shift_JIS charset once when the class loads and records the platform default
 * charset. If the platform lacks Shift_JIS, SHIFT_JIS_CHARSET is left null.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class Charsets {
    public static final Charset SHIFT_JIS_CHARSET;
    /**
     * This initializer runs before the static block below, because static initializers run in
     * textual order, so DEFAULT_CHARSET is already set when the block compares against it.
     */
    public static final Charset DEFAULT_CHARSET = Charset.defaultCharset();

    static {
        Charset charSet = null;
        Charset shiftJis = null;
        try {
            // An unsupported name is caught, which leaves shiftJis null, so callers of
            // SHIFT_JIS_CHARSET must handle null.
            shiftJis = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException e) {
        }
        SHIFT_JIS_CHARSET = shiftJis;
        try {
            Charset.forName("");
        } catch (UnsupportedCharsetException unused) {
        }
        try {
            charSet = Charset.forName("");
        } catch (UnsupportedCharsetException unused2) {
        }
        Charset charset3 = SHIFT_JIS_CHARSET;
        if ((charset3 == null || !charset3.equals(DEFAULT_CHARSET)) && charSet != null) {
            charSet.equals(DEFAULT_CHARSET);
        }
    }
}
