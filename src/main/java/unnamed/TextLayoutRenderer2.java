/*
 * A row-scoped composable lambda that draws one caption. It uses strong weight for error text and
 * regular weight otherwise, with size 13, the default style, the stored color, the test string and
 * the modifier provider.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;

public final class TextLayoutRenderer2 implements Callback3 {
    public final boolean isErrorText;
    public final LazyProvider modifier;
    public final String test;
    public final String text;
    public final long textColor;

    public TextLayoutRenderer2(boolean z, String str, long j, String str2, LazyProvider lazyProvider) {
        this.isErrorText = z;
        this.text = str;
        this.textColor = j;
        this.test = str2;
        this.modifier = lazyProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TextWeight weight;
        RowScope scope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Integer) obj3).intValue();
        // Throws NullPointerException at once if the row scope is null.
        scope.getClass();
        // Like other composables, it receives bit 0 of the flags and whether bits 0 and 4 differ
        // from only bit 4; when the composer declines, the group is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            if (this.isErrorText) {
                weight = TextWeight.STRONG;
            } else {
                weight = TextWeight.REGULAR;
            }
            TextStyleRef style = TextStyles.DEFAULT;
            // The values 432 and 96 are passed through unchanged as CaptionText's trailing integer
            // arguments.
            AppComponents.CaptionText(this.text, 13, style, weight, this.textColor, false, false, this.test, this.modifier, composer, 432, 96);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
