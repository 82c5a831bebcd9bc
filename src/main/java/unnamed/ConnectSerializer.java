/*
 * Converts the one-field "connect" message to and from Connect, with the account id at position 0
 * in both directions.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of Connect under serial name "connect".
 */
public final class ConnectSerializer extends WireSerializer {
    public static final ConnectSerializer INSTANCE = new ConnectSerializer();

    private ConnectSerializer() {
        super("connect", 1, new String[]{"id"}, StringSerializer.INSTANCE);
    }

    /**
     * The mask is not read; the id is cast from position 0 as decoded.
     */
    @Override
    protected Object create(int mask, Object[] values) {
        return new Connect((String) values[0]);
    }

    @Override
    protected Object[] values(Object message) {
        Connect value = (Connect) message;
        return new Object[]{value.id};
    }
}
