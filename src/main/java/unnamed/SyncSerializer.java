package unnamed;

/**
 * Serializer of Sync under serial name "sync".
 */
public final class SyncSerializer extends WireSerializer {
    public static final SyncSerializer INSTANCE = new SyncSerializer();

    private SyncSerializer() {
        super("sync", 0, new String[]{});
    }

    @Override
    protected Object create(int mask, Object[] values) {
        return new Sync();
    }

    @Override
    protected Object[] values(Object message) {
        return new Object[0];
    }
}
