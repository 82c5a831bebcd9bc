/*
 * One class that serves several callback interfaces, with the kind byte selecting the behaviour.
 * As a long function, kinds 0 to 19 each pick a libsignal native getter for the given handle, and
 * every other kind reads the serialized bytes of a PreKeySignalMessage. apply on an Object ignores
 * its value and returns EmptyResult, onSuccess does nothing, and onFailure logs a
 * push-registration warning. The static helpers build a message by appending values with no
 * separator and throw it.
 */
package unnamed;

import android.util.Log;

import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.internal.Native;

public final class NativeGetterFunction implements FilterExceptions.ThrowingLongFunction, ResultFunction, SuccessListener, FailureListener {
    public final byte kind;

    @Override
    public final Object apply(Object obj) {
        // The cast only constrains the argument, so a non-Void, non-null value throws
        // ClassCastException. Otherwise the result is always EmptyResult.
        Void unused = (Void) obj;
        return EmptyResult.INSTANCE;
    }

    @Override
    public final Object apply(long j) {
        // Kinds 0 and 1 read PlaintextContent, 2 to 12 PreKeyBundle, 13 and 14 PreKeyRecord, and
        // 15 to 19 PreKeySignalMessage. Anything else, such as kind 25, falls through to the
        // serialized PreKeySignalMessage. j is passed unchanged to the chosen getter.
        switch (this.kind) {
            case 0:
                return Native.PlaintextContent_GetBody(j);
            case 1:
                return Native.PlaintextContent_GetSerialized(j);
            case 2:
                return Native.PreKeyBundle_GetSignedPreKeyId(j);
            case 3:
                return Native.PreKeyBundle_GetSignedPreKeySignature(j);
            case 4:
                return Native.PreKeyBundle_GetDeviceId(j);
            case 5:
                return Native.PreKeyBundle_GetIdentityKey(j);
            case 6:
                return Native.PreKeyBundle_GetRegistrationId(j);
            case 7:
                return Native.PreKeyBundle_GetKyberPreKeyPublic(j);
            case 8:
                return Native.PreKeyBundle_GetPreKeyId(j);
            case 9:
                return Native.PreKeyBundle_GetKyberPreKeySignature(j);
            case 10:
                return Native.PreKeyBundle_GetKyberPreKeyId(j);
            case 11:
                return Native.PreKeyBundle_GetSignedPreKeyPublic(j);
            case 12:
                return Native.PreKeyBundle_GetPreKeyPublic(j);
            case 13:
                return Native.PreKeyRecord_GetSerialized(j);
            case 14:
                return Native.PreKeyRecord_GetId(j);
            case 15:
                return Native.PreKeySignalMessage_GetPreKeyId(j);
            case 16:
                return Native.PreKeySignalMessage_GetRegistrationId(j);
            case 17:
                return Native.PreKeySignalMessage_GetSignedPreKeyId(j);
            case 18:
                return Native.PreKeySignalMessage_GetIdentityKey(j);
            case 19:
                return Native.PreKeySignalMessage_GetVersion(j);
            default:
                return Native.PreKeySignalMessage_GetSerialized(j);
        }
    }

    @Override
    public final void onSuccess(TaskValue taskValue) {
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            // Only kind 25 logs the delete-token text, and every other kind logs the token-fetch
            // text. Both only warn and do not rethrow.
            case 25:
                Log.w("PushRegistration", "deleteToken failed: " + exc.getMessage());
                return;
            default:
                Log.w("PushRegistration", "token fetch failed: " + exc.getMessage());
                return;
        }
    }

    public NativeGetterFunction(byte b) {
        this.kind = b;
    }

    /**
     * obj is not stored, so this constructor behaves exactly like the one taking only the byte.
     */
    public NativeGetterFunction(Object obj, byte b) {
        this.kind = b;
    }

    /**
     * Argument order differs between the helpers: here the value comes first and the message
     * second, but the result is still the message followed by the value. For example, (5, "bad: ")
     * throws "bad: 5".
     */
    public static void throwIllegalState(Object value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text);
    }

    /**
     * The message comes first here, and both values follow with no separator, so ("a", 1, 2)
     * throws "a12".
     */
    public static void throwIllegalStateOf(String message, Object first, Object second) {
        String text = new StringBuilder(message).append(first).append(second).toString();
        throw new IllegalStateException(text.toString());
    }

    /**
     * Three values are appended directly after the message, so ("x", 1, 2, 3) throws "x123".
     */
    public static void throwIllegalArgumentOf(String message, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).toString());
    }

    public static void throwIllegalArgument(Object value, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    /**
     * AssertionError is an Error, so a catch of Exception around a caller will not intercept it.
     */
    public static void throwAssertion(Object value, String message) {
        throw new AssertionError(new StringBuilder(message).append(value).toString());
    }
}
