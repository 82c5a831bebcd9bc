/*
 * Maps "connected", which has no fields, to a new ConnectedNotice on reading and to an empty value
 * array on writing.
 */
package unnamed;

/**
 * Serializer of ConnectedNotice under serial name "connected".
 */
public final class ConnectedNoticeSerializer extends WireSerializer {
    public static final ConnectedNoticeSerializer INSTANCE = new ConnectedNoticeSerializer();

    private ConnectedNoticeSerializer() {
        super("connected", 0, new String[]{});
    }

    /**
     * Mask and values are ignored, since there is nothing to decode.
     */
    @Override
    protected Object create(int mask, Object[] values) {
        return new ConnectedNotice();
    }

    @Override
    protected Object[] values(Object message) {
        return new Object[0];
    }
}
