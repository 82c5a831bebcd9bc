// kotlin stdlib stand-in: CharSequence.trim(), handing on to kotlin.text.StringsKt.
package unnamed;

import kotlin.text.StringsKt;

public final class TextHelpers {

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
