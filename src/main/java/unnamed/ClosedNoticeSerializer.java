/*
 * Maps the field-less "closed" message both ways: reading builds a new ClosedNotice and writing
 * yields no values.
 */
package unnamed;

/**
 * Serializer of ClosedNotice under serial name "closed".
 */
public final class ClosedNoticeSerializer extends WireSerializer {
    public static final ClosedNoticeSerializer INSTANCE = new ClosedNoticeSerializer();

    private ClosedNoticeSerializer() {
        super("closed", 0, new String[]{});
    }

    /**
     * Every decoded "closed" yields a fresh instance; neither mask nor values are read.
     */
    @Override
    protected Object create(int mask, Object[] values) {
        return new ClosedNotice();
    }

    @Override
    protected Object[] values(Object message) {
        return new Object[0];
    }
}
