// Stand-in for androidx.emoji2's EmojiCompat: no emoji font or metadata is had here, so it is configured
// only when the app sets it up, loads nothing (a processor that finds no emoji sequences), and callers
// fall back to the platform's character boundaries.
package unnamed;

public final class EmojiSupport {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;
    private static volatile EmojiSupport instance;

    public final Core core = new Core();
    private volatile int loadState = LOAD_STATE_LOADING;

    /** The loaded parts of EmojiCompat; its processor finds the emoji sequences in a text. */
    public static final class Core {
        public final EmojiProcessor processor = new EmojiProcessor();
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiSupport get() {
        EmojiSupport current = instance;
        if (current == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return current;
    }

    /** Sets up the instance; with no metadata to load, loading ends as failed. */
    public static EmojiSupport init() {
        if (instance == null) {
            EmojiSupport created = new EmojiSupport();
            created.loadState = LOAD_STATE_FAILED;
            instance = created;
        }
        return instance;
    }

    public int loadState() {
        return loadState;
    }

    /** The start of the emoji sequence covering offset, or -1 (no sequences are known here). */
    public int emojiStart(int offset, CharSequence text) {
        return core.processor.emojiStart(offset, text);
    }
}
