package unnamed;

/**
 * Serializer of Notify under serial name "notify".
 */
public final class NotifySerializer extends WireSerializer {
    public static final NotifySerializer INSTANCE = new NotifySerializer();

    private NotifySerializer() {
        super("notify", 0, new String[]{});
    }

    @Override
    protected Object create(int mask, Object[] values) {
        return new Notify();
    }

    @Override
    protected Object[] values(Object message) {
        return new Object[0];
    }
}
