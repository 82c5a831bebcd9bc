/*
 * A WireSerializer for a fieldless message: it registers zero field names, builds a new Delete
 * whatever mask and values arrive, and writes an empty value array.
 */
package unnamed;

/**
 * Serializer of Delete under serial name "delete".
 */
public final class DeleteSerializer extends WireSerializer {
    public static final DeleteSerializer INSTANCE = new DeleteSerializer();

    private DeleteSerializer() {
        super("delete", 0, new String[]{});
    }

    @Override
    protected Object create(int mask, Object[] values) {
        return new Delete();
    }

    @Override
    protected Object[] values(Object message) {
        return new Object[0];
    }
}
