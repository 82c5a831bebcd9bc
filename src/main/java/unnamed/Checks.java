/*
 * Guards that return quietly when their condition holds and otherwise throw, either directly or by
 * handing the message to Logger2 or NativeLongAccessor helpers. checkWindow and checkInRange build
 * their messages from the offending values, and throwPolymorphicMissing builds a kotlinx
 * SerializationException for an unresolved polymorphic subclass or a missing class discriminator.
 */
package unnamed;

import java.util.Locale;
import kotlinx.serialization.SerializationException;

public abstract class Checks {
    /** require(false) { message }: a layout modifier's argument check (ScaledSizeMeasurer). */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Returns quietly on true. Otherwise the message goes to Logger2.throwIllegalState.
     */
    public static void checkState(String message, boolean condition) {
        if (condition) {
            return;
        }
        Logger2.throwIllegalState(message);
    }

    /**
     * The window and step of a chunked or windowed walk must both be positive, as kotlin's
     * checkWindowSizeStep requires.
     */
    public static void checkWindow(int size, int step) {
        if (size <= 0 || step <= 0) {
            // When size and step are equal, one value is reported: size 0, step 0 gives "size 0
            // must be greater than zero.", while size 3, step 0 names both values.
            Logger2.fail(size != step ? "Both size " + size + " and step " + step + " must be greater than zero."
                    : "size " + size + " must be greater than zero.");
        }
    }

    /**
     * Takes no message; a failure throws IllegalStateException("Check failed."), as kotlin check() does.
     */
    public static void checkInitialized(boolean condition) {
        if (condition) {
            return;
        }
        Logger2.throwIllegalState("Check failed.");
    }

    /**
     * Both bounds are inclusive; for example, value 11 with bounds 0 and 10 fails the second test
     * with "<valueName> is out of range of [0, 10] (too high)".
     */
    public static void checkInRange(int value, int lower, int upper, String valueName) {
        if (value < lower) {
            Locale locale = Locale.US;
            StringBuilder sb = new StringBuilder();
            sb.append(valueName);
            sb.append(" is out of range of [");
            sb.append(lower);
            sb.append(", ");
            sb.append(upper);
            sb.append("] (too low)");
            throw new IllegalArgumentException(sb.toString());
        }
        if (value > upper) {
            Locale locale2 = Locale.US;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(valueName);
            sb2.append(" is out of range of [");
            sb2.append(lower);
            sb2.append(", ");
            sb2.append(upper);
            sb2.append("] (too high)");
            throw new IllegalArgumentException(sb2.toString());
        }
    }

    /**
     * A null reference goes to NativeLongAccessor.throwNullPointer with the given message.
     */
    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference != null) {
            return;
        }
        NativeLongAccessor.throwNullPointer(errorMessage);
    }

    /**
     * A false condition goes to Logger2.throwIllegalState, the same path checkState takes.
     */
    public static void checkArgument(String message, boolean condition) {
        if (condition) {
            return;
        }
        Logger2.throwIllegalState(message);
    }

    public static final void throwPolymorphicMissing(ModelKey modelKey, String str) {
        String message;
        String scope = "in the polymorphic scope of '" + modelKey.getName() + "'";
        // A null str means no discriminator was read, so the message reports that no default
        // serializer is registered in the scope.
        if (str == null) {
            message = "Class discriminator was missing and no default serializers were registered " + scope + ".";
        } else {
            // Otherwise the message names the subclass str three times and the base class once,
            // pointing to registration in a SerializersModule and to the @Serializable and sealed
            // requirements.
            StringBuilder builder = StringBuilders.builderOf("Serializer for subclass '", str, "' is not found ", scope, ".\nCheck if class with serial name '");
            StringBuilders.appendAll(builder, str, "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '", str, "' has to be '@Serializable', and the base class '");
            builder.append(modelKey.getName());
            builder.append("' has to be sealed and '@Serializable'.");
            message = builder.toString();
        }
        throw new SerializationException(message);
    }

    /** Null-safe equality (ObjectsUtil.areEqual), under the name the link section calls. */
    public static boolean areEqual(Object first, Object second) {
        return ObjectsUtil.areEqual(first, second);
    }
}
