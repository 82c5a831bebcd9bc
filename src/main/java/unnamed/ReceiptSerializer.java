package unnamed;

/**
 * Serializer of Receipt under serial name "receipt".
 */
public final class ReceiptSerializer extends WireSerializer {
    public static final ReceiptSerializer INSTANCE = new ReceiptSerializer();

    private ReceiptSerializer() {
        super("receipt", 0, new String[]{});
    }

    @Override
    protected Object create(int mask, Object[] values) {
        return new Receipt();
    }

    @Override
    protected Object[] values(Object message) {
        return new Object[0];
    }
}
