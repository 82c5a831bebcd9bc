/*
 * Maps Presence to and from the wire; it has no fields, so neither direction carries data.
 */
package unnamed;

/**
 * Serializer of Presence under serial name "presence".
 */
public final class PresenceSerializer extends WireSerializer {
    public static final PresenceSerializer INSTANCE = new PresenceSerializer();

    private PresenceSerializer() {
        // The 0 and the empty name array match the empty array that values returns.
        super("presence", 0, new String[]{});
    }

    @Override
    protected Object create(int mask, Object[] values) {
        return new Presence();
    }

    @Override
    protected Object[] values(Object message) {
        return new Object[0];
    }
}
