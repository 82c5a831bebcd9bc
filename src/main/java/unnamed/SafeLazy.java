package unnamed;

public final class SafeLazy implements ValueProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value;
    public volatile ValueFactory initializer;

    @Override
    public final Object get() {
        Object result = value;
        // Not synchronized, so concurrent first calls may each run the initializer.
        if (result == UNINITIALIZED) {
            ValueFactory init = initializer;
            // A null initializer means another call already finished, so the stored value is
            // reread.
            if (init == null) {
                return value;
            }
            result = init.get();
            value = result;
            initializer = null;
        }
        return result;
    }
}
