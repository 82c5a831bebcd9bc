/*
 * Serializes the field-less Unsubscribe message under the serial name "unsubscribe": decoding
 * builds a new Unsubscribe whatever the mask, and encoding yields no values.
 */
package unnamed;

/**
 * Serializer of Unsubscribe under serial name "unsubscribe".
 */
public final class UnsubscribeSerializer extends WireSerializer {
    public static final UnsubscribeSerializer INSTANCE = new UnsubscribeSerializer();

    private UnsubscribeSerializer() {
        // Zero elements and an empty name array.
        super("unsubscribe", 0, new String[]{});
    }

    @Override
    protected Object create(int mask, Object[] values) {
        return new Unsubscribe();
    }

    @Override
    protected Object[] values(Object message) {
        return new Object[0];
    }
}
