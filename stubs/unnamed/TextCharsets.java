// Stands in for the renamed Kotlin Charsets object.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    /**
     * Kotlin's Charsets names this US_ASCII.
     */
    public static final Charset ASCII = StandardCharsets.US_ASCII;
    public static final Charset ISO_8859_1 = StandardCharsets.ISO_8859_1;
    public static final Charset UTF_16 = StandardCharsets.UTF_16;

    private TextCharsets() {
    }
}
