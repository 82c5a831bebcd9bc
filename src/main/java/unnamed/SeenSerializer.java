/*
 * The wire serializer for a message that has no fields.
 */
package unnamed;

/**
 * Serializer of Seen under serial name "seen".
 */
public final class SeenSerializer extends WireSerializer {
    public static final SeenSerializer INSTANCE = new SeenSerializer();

    private SeenSerializer() {
        // Mask 0 with an empty name list: no field is expected or required.
        super("seen", 0, new String[]{});
    }

    @Override
    protected Object create(int mask, Object[] values) {
        // Mask and values are ignored, since there is nothing to read.
        return new Seen();
    }

    @Override
    protected Object[] values(Object message) {
        return new Object[0];
    }
}
