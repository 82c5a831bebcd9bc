/*
 * Singleton ErrorHandler whose invoke throws the exception that RuntimeHelpers.failure builds from
 * the first argument, ignoring the second.
 */
package unnamed;

public final class ErrorBiConsumer implements ErrorHandler {
    public static final ErrorBiConsumer INSTANCE = new ErrorBiConsumer();

    static {
        // Runs once at class load: nested bind and withIndex calls over TargetType.class, with
        // indexes 2 to 6 around a Descriptor2(1), then finish.
        RuntimeHelpers.finish(RuntimeHelpers.bind(TargetType.class,
                RuntimeHelpers.withIndex(RuntimeHelpers.bind(TargetType.class,
                RuntimeHelpers.withIndex(RuntimeHelpers.bind(TargetType.class,
                RuntimeHelpers.withIndex(RuntimeHelpers.bind(TargetType.class,
                RuntimeHelpers.withIndex(RuntimeHelpers.bind(TargetType.class,
                RuntimeHelpers.withIndex(RuntimeHelpers.bind(TargetType.class, new Descriptor2(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        throw RuntimeHelpers.failure(obj);
    }
}
