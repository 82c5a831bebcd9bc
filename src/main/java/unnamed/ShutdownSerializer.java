package unnamed;

/**
 * Serializer of Shutdown under serial name "shutdown".
 */
public final class ShutdownSerializer extends WireSerializer {
    public static final ShutdownSerializer INSTANCE = new ShutdownSerializer();

    private ShutdownSerializer() {
        super("shutdown", 0, new String[]{});
    }

    @Override
    protected Object create(int mask, Object[] values) {
        return new Shutdown();
    }

    @Override
    protected Object[] values(Object message) {
        return new Object[0];
    }
}
