/*
 * Singleton error handler whose accept always throws the exception that TypeOperations.unsupported
 * builds from its first argument; loading the class also registers a type binding.
 */
package unnamed;

public final class ErrorThrowingAction implements ErrorHandler {
    public static final ErrorThrowingAction INSTANCE;

    static {
        ErrorThrowingAction errorThrowingAction = new ErrorThrowingAction();
        INSTANCE = errorThrowingAction;

        // Registers one nested chain: TargetType bound around Descriptor2(1), then wrapped by
        // withOrdinal and bind in turn for ordinals 2 through 10, innermost first.
        TypeOperations.register(TypeOperations.bind(TargetType.class, TypeOperations.withOrdinal(TypeOperations.bind(TargetType.class, TypeOperations.withOrdinal(TypeOperations.bind(TargetType.class, TypeOperations.withOrdinal(TypeOperations.bind(TargetType.class, TypeOperations.withOrdinal(TypeOperations.bind(TargetType.class, TypeOperations.withOrdinal(TypeOperations.bind(TargetType.class, TypeOperations.withOrdinal(TypeOperations.bind(TargetType.class, TypeOperations.withOrdinal(TypeOperations.bind(TargetType.class, TypeOperations.withOrdinal(TypeOperations.bind(TargetType.class, TypeOperations.withOrdinal(TypeOperations.bind(TargetType.class, new Descriptor2(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    @Override
    public final void accept(Object object, Object object2) {
        // The second argument is ignored.
        throw TypeOperations.unsupported(object);
    }
}
