// Stand-in for emoji2's EmojiInputFilter: passes typed text through TextProcessor.
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class ReplacingInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // No emoji load-state check here, unlike EmojiInputFilter.
        CharSequence processed = TextProcessor.getInstance().process(start, end, 0, source);
        return processed == source ? null : processed;
    }
}
