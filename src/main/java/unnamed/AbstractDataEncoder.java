/*
 * Base for kotlinx.serialization encoders that acts as both the composite and the single-value
 * encoder in one object. Element writes go through the requireContext hook and then into the
 * matching single-value write. Serializable values are handed back to their strategy with this
 * encoder as the target, so nested data re-enters the same methods. beginStructure and
 * beginCollection return this and endStructure does nothing, so nesting keeps no separate state
 * here. The class also carries static precondition helpers for strings, nulls, booleans and Looper
 * threads, which report failures through Logger2 or NativeLongAccessor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Every primitive and null write throws SerializationException here, so subclasses override only
 * the kinds they support. Each field write runs requireContext first, then the matching primitive
 * write.
 */
public abstract class AbstractDataEncoder implements CompositeEncoder, Encoder {
    @Override
    public Encoder encodeInlineElement(SerialDescriptor encoderContext, int i) {
        // Records the element position, then asks encodeInline for the element's own descriptor;
        // since encodeInline returns this, inline values are written by this same encoder.
        requireContext(encoderContext, i);
        return encodeInline(encoderContext.getElementDescriptor(i));
    }

    @Override
    public void encodeBooleanElement(SerialDescriptor encoderContext, int i, boolean z) {
        requireContext(encoderContext, i);
        encodeBoolean(z);
    }

    @Override
    public void encodeNullableSerializableElement(SerialDescriptor dialogSize, int i, SerializationStrategy dialogOpener, Object obj) {
        requireContext(dialogSize, i);
        // A non-nullable strategy cannot accept null, so a null value goes to encodeNull, which
        // throws unless a subclass overrides it; a nullable strategy receives the value, null
        // included, and handles it itself.
        if (!dialogOpener.getDescriptor().isNullable()) {
            if (obj == null) {
                encodeNull();
                return;
            } else {
                encodeSerializableValue(dialogOpener, obj);
                return;
            }
        }
        encodeSerializableValue(dialogOpener, obj);
    }

    @Override
    public void encodeBoolean(boolean z) {
        throwUnsupported(Boolean.valueOf(z));
    }

    @Override
    public void encodeByte(byte b) {
        throwUnsupported(Byte.valueOf(b));
    }

    @Override
    public void encodeChar(char c) {
        throwUnsupported(Character.valueOf(c));
    }

    @Override
    public void encodeDouble(double dialogSize) {
        throwUnsupported(Double.valueOf(dialogSize));
    }

    @Override
    public void encodeFloat(float f) {
        throwUnsupported(Float.valueOf(f));
    }

    @Override
    public void encodeInt(int i) {
        throwUnsupported(Integer.valueOf(i));
    }

    @Override
    public void encodeLong(long j) {
        throwUnsupported(Long.valueOf(j));
    }

    @Override
    public void encodeNull() {
        throw new SerializationException("'null' is not supported by default");
    }

    @Override
    public void encodeShort(short s) {
        throwUnsupported(Short.valueOf(s));
    }

    @Override
    public void encodeString(String str) {
        throwUnsupported(str);
    }

    /**
     * Empty by default, so element writes do nothing beyond the value write; a subclass can
     * override it to track or check the descriptor and element index before each value.
     */
    public void requireContext(SerialDescriptor encoderContext, int i) {
    }

    public void throwUnsupported(Object obj) {
        // Names both the rejected value's class and the concrete encoder class, for example a Long
        // given to an encoder that has no encodeLong override.
        throw new SerializationException("Non-serializable " + ClassNames.nameOf(obj.getClass()) + " is not supported by " + ClassNames.nameOf(getClass()) + " encoder");
    }

    @Override
    public void encodeByteElement(SerialDescriptor dialogSize, int i, byte b) {
        requireContext(dialogSize, i);
        encodeByte(b);
    }

    @Override
    public void encodeCharElement(SerialDescriptor dialogSize, int i, char c) {
        requireContext(dialogSize, i);
        encodeChar(c);
    }

    @Override
    public void encodeDoubleElement(SerialDescriptor dialogSize, int i, double d) {
        requireContext(dialogSize, i);
        encodeDouble(d);
    }

    @Override
    public void encodeIntElement(SerialDescriptor encoderContext, int i, int i2) {
        requireContext(encoderContext, i);
        encodeInt(i2);
    }

    @Override
    public void encodeFloatElement(SerialDescriptor dialogSize, int i, float f) {
        requireContext(dialogSize, i);
        encodeFloat(f);
    }

    @Override
    public void encodeEnum(SerialDescriptor encoderContext, int i) {
        // Enums arrive as their ordinal i, so an encoder without an override rejects every enum as
        // an Integer.
        throwUnsupported(Integer.valueOf(i));
    }

    @Override
    public void encodeLongElement(SerialDescriptor encoderContext, int i, long j) {
        requireContext(encoderContext, i);
        encodeLong(j);
    }

    @Override
    public void encodeShortElement(SerialDescriptor dialogSize, int i, short s) {
        requireContext(dialogSize, i);
        encodeShort(s);
    }

    @Override
    public void encodeStringElement(SerialDescriptor encoderContext, int i, String str) {
        requireContext(encoderContext, i);
        encodeString(str);
    }

    @Override
    public void endStructure(SerialDescriptor encoderContext) {
    }

    @Override
    public CompositeEncoder beginCollection(SerialDescriptor encoderContext, int i) {
        // The declared size i is ignored; a collection is written like any other structure.
        return beginStructure(encoderContext);
    }

    @Override
    public CompositeEncoder beginStructure(SerialDescriptor encoderContext) {
        return this;
    }

    @Override
    public void encodeSerializableElement(SerialDescriptor encoderContext, int i, SerializationStrategy serializationStrategy, Object obj) {
        requireContext(encoderContext, i);
        encodeSerializableValue(serializationStrategy, obj);
    }

    @Override
    public Encoder encodeInline(SerialDescriptor encoderContext) {
        return this;
    }

    @Override
    public void encodeSerializableValue(SerializationStrategy serializationStrategy, Object obj) {
        // The strategy calls back into this encoder's begin and encode methods, which is how any
        // object graph ends up in the single-value writes above.
        serializationStrategy.serialize(this, obj);
    }

    @Override
    public boolean shouldEncodeElementDefault(SerialDescriptor serialDescriptor, int i) {
        // Returning true makes every property be written, even one that holds its declared
        // default.
        return true;
    }

    public static void checkTrue(String str, boolean z) {
        if (z) {
            return;
        }
        Logger2.fail(str);
    }

    public static void checkOnLooperThread(Handler handler) {
        // myLooper is null on a thread without a Looper, which never matches the handler's Looper
        // and produces the 'null current looper' wording.
        Looper looper = Looper.myLooper();
        if (looper != handler.getLooper()) {
            String str;
            if (looper != null) {
                str = looper.getThread().getName();
            } else {
                str = "null current looper";
            }
            String name = handler.getLooper().getThread().getName();
            // The 35 extra characters are the two fixed phrases 'Must be called on ' and ' thread,
            // but got ', and the 1 is the final period; for handler thread main and caller worker
            // the message is 'Must be called on main thread, but got worker.'
            StringBuilder builder = new StringBuilder(String.valueOf(str).length() + (String.valueOf(name).length() + 35) + 1);
            StringConcat.append(builder, "Must be called on ", name, " thread, but got ", str);
            throw new IllegalStateException(builder.append(".").toString());
        }
    }

    public static void checkNotEmpty(String str) {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either one is
        // reported.
        if (!TextUtils.isEmpty(str)) {
            return;
        }
        Logger2.fail("Given String is empty or null");
    }

    public static void checkNotEmptyWithMessage(String str, String str2) {
        if (!TextUtils.isEmpty(str)) {
            return;
        }
        Logger2.fail(str2);
    }

    public static void checkNotNull(Object obj) {
        // A null argument fails with a NullPointerException carrying the fixed text 'null
        // reference'.
        if (obj != null) {
            return;
        }
        NativeLongAccessor.throwNullPointer("null reference");
    }

    public static void checkNotNullWithMessage(Object obj, String message) {
        if (obj != null) {
            return;
        }
        NativeLongAccessor.throwNullPointer(message);
    }

    public static void checkTrueOrFail(String str, boolean z) {
        if (z) {
            return;
        }
        Logger2.throwIllegalState(str);
    }
}
