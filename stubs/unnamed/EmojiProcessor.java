// Stand-in for androidx.emoji2's EmojiProcessor: walks a range of text for emoji sequences and hands each
// to the callback; without emoji metadata it finds none, so the callback comes back untouched.
package unnamed;

public final class EmojiProcessor {
    public Object process(CharSequence text, int start, int end, int maxEmojiCount, boolean replaceAll, SpanEndFinder callback) {
        return callback;
    }

    public int emojiStart(int offset, CharSequence text) {
        return -1;
    }
}
