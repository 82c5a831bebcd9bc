package unnamed;

/**
 * A stateless singleton; every call to throwError throws, and the second argument is never read.
 */
public final class ClassChainTwo implements ErrorHandler{
    public static final ClassChainTwo INSTANCE = new ClassChainTwo();

    @Override
    public final void accept(Object input, Object ignored){
        throw MessageFormatter.unexpected(input);
    }

    static {
        // Runs once when the class loads: three nested append levels, indexed 2 and 3.
        MessageFormatter.register(MessageFormatter.bind(TargetType.class, MessageFormatter.nest(MessageFormatter.bind(TargetType.class, MessageFormatter.nest(MessageFormatter.bind(TargetType.class, new TypeSeed(1)), 2)), 3)));
    }
}
