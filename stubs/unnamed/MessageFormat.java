// Kotlin compiler-output stand-in: a step of a generated hashCode for a long field (and other names of
// compose helpers that decompiled callers reach through this class).
package unnamed;

public final class MessageFormat {
    private MessageFormat() {
    }

    /** (hash + Long.hashCode(value)) * multiplier. */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** The start of a generated toString: a builder holding the parts in order. */
    public static StringBuilder builder(Object... parts) {
        return StringConcat.begin(parts);
    }

    public static StringBuilder newBuilder(Object... parts) {
        return StringConcat.begin(parts);
    }

    public static StringBuilder begin(Object... parts) {
        return StringConcat.begin(parts);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Object setter, Composer applier) {
        ComposeHelpers.setKeyHash(hash, composer, setter, applier);
    }

    public static InteractionState rememberInteractionSource(Composer composer) {
        return ComposeHelpers.newInteractionSource(composer);
    }
}
