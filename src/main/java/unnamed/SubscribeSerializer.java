package unnamed;

/**
 * Serializer of Subscribe under serial name "subscribe".
 */
public final class SubscribeSerializer extends WireSerializer {
    public static final SubscribeSerializer INSTANCE = new SubscribeSerializer();

    private SubscribeSerializer() {
        super("subscribe", 0, new String[]{});
    }

    @Override
    protected Object create(int mask, Object[] values) {
        return new Subscribe();
    }

    @Override
    protected Object[] values(Object message) {
        return new Object[0];
    }
}
