// Stand-in for emoji2's EmojiCompat (no emoji font is bundled or fetched): with no emoji metadata
// loaded there is nothing to replace, so text comes back as the same object, which callers take as
// "unchanged".
package unnamed;

public final class TextProcessor {
    private static final TextProcessor INSTANCE = new TextProcessor();

    public static TextProcessor getInstance() {
        return INSTANCE;
    }

    public CharSequence process(int start, int end, int maxEmojiCount, CharSequence text) {
        return text;
    }
}
