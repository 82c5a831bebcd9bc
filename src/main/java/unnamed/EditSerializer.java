/*
 * A WireSerializer for a fieldless message: zero field names are registered, any mask and values
 * build a new Edit, and writing yields an empty array.
 */
package unnamed;

/**
 * Serializer of Edit under serial name "edit".
 */
public final class EditSerializer extends WireSerializer {
    public static final EditSerializer INSTANCE = new EditSerializer();

    private EditSerializer() {
        super("edit", 0, new String[]{});
    }

    @Override
    protected Object create(int mask, Object[] values) {
        return new Edit();
    }

    @Override
    protected Object[] values(Object message) {
        return new Object[0];
    }
}
