/*
 * Finds user-perceived character boundaries in text. When emoji support has finished loading, the
 * emoji processor's spans decide the boundary; otherwise, or when it finds none, the code falls
 * back to BreakIterator's character instance. awaitResult tries a channel offer first and falls
 * back to a blocking suspend task only when the offer fails.
 */
package unnamed;

import android.text.Spanned;

import java.text.BreakIterator;

public abstract class TextBoundaries {


    /**
     * Returns the first boundary after i.
     */
    public static final int nextCharacterBoundary(int i, String charSequence) {
        EmojiSupport emoji = getInitializedEmojiCompat();
        Integer boundary = null;

        if (emoji != null) {
            Checks.checkArgument("Not initialized yet", emoji.loadState() == 1);
            Checks.checkNotNull(charSequence, "charSequence cannot be null");
            EmojiProcessor processor = emoji.core.processor;

            int spanEnd;
            found: {
                // An i outside the text skips the emoji path, and the result comes from
                // BreakIterator.
                if (i >= 0 && i < charSequence.length()) {
                    // a String is never Spanned, the check is kept as compiled
                    if ((Object) charSequence instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) charSequence;
                        EmojiGlyphSpan[] spans = spanned.getSpans(i, i + 1, EmojiGlyphSpan.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break found;
                        }
                    }
                    // Only a 32-char window around i is processed. For i = 20 in a 25-char string,
                    // the window is 4 to 25. SpanEndFinder reports where an emoji covering i ends,
                    // or -1.
                    spanEnd = ((SpanEndFinder) processor.process(charSequence, Math.max(0, i - 16),
                            Math.min(charSequence.length(), i + 16), Integer.MAX_VALUE, true,
                            new SpanEndFinder(i))).end;
                } else {
                    spanEnd = -1;
                }
            }

            if (spanEnd != -1) {
                boundary = spanEnd;
            }
        }

        if (boundary != null) {
            return boundary;
        } else {
            BreakIterator iterator = BreakIterator.getCharacterInstance();
            iterator.setText(charSequence);

            // following gives BreakIterator.DONE (-1) when i is at the last boundary. It throws
            // IllegalArgumentException when i lies outside the text's boundaries.
            return iterator.following(i);
        }
    }

    /**
     * Returns null, rather than waiting, while emoji support is unconfigured or not yet loaded.
     * Both boundary methods then use BreakIterator.
     */
    public static final EmojiSupport getInitializedEmojiCompat() {
        if (EmojiSupport.isConfigured()) {
            EmojiSupport emoji = EmojiSupport.get();
            if (emoji.loadState() == 1) {
                return emoji;
            }
        }

        return null;
    }

    public static final int previousCharacterBoundary(int i, String charSequence) {

        EmojiSupport emoji = TextBoundaries.getInitializedEmojiCompat();
        Integer boundary;

        if (emoji != null) {
            // The lookup starts one char before i, clamped at 0, so an emoji ending right before i
            // is found. A result of -1 means no emoji, which falls through to preceding.
            boundary = emoji.emojiStart(Math.max(0, i - 1), charSequence);
            boundary = ((boundary.intValue() == -1 ? null : boundary));
        } else {
            boundary = null;
        }

        if (boundary != null) {
            return boundary.intValue();
        } else {
            BreakIterator iterator = BreakIterator.getCharacterInstance();
            iterator.setText(charSequence);

            return iterator.preceding(i);
        }
    }


    public static final Object awaitResult(MessageChannel scopedAsync, Object context) {
        // The offer is tried first without suspending; the slower path runs only when it returns a
        // FailedResult.
        Object offered = scopedAsync.offer(context);
        if ((offered instanceof FailedResult)) {
            SuspendTask task = new SuspendTask(scopedAsync, context, null, (byte) 10);


            // The calling thread is blocked until the suspend task completes, and the value it
            // delivered is returned.
            return ((ChannelOutcome) BlockingRunner.run(EmptyContext.INSTANCE, task)).value;
        } else {
            // Any successful offer must yield UnitValue; any other type fails this cast with
            // ClassCastException.
            UnitValue unit = (UnitValue) offered;
            return UnitValue.INSTANCE;
        }
    }

}
