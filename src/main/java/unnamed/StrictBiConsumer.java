/*
 * Singleton ErrorHandler whose invoke throws the exception RuntimeHelpers.failure makes from its
 * first argument. At class load it runs a shorter bind/withIndex chain, with indexes 2 and 3, over
 * TargetType.class.
 */
package unnamed;

public final class StrictBiConsumer implements ErrorHandler {
    public static final StrictBiConsumer INSTANCE = new StrictBiConsumer();

    static {
        RuntimeHelpers.finish(RuntimeHelpers.bind(TargetType.class,
                RuntimeHelpers.withIndex(RuntimeHelpers.bind(TargetType.class,
                RuntimeHelpers.withIndex(RuntimeHelpers.bind(TargetType.class, new Descriptor2(1)), 2)), 3)));
    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        throw RuntimeHelpers.failure(obj);
    }
}
