package unnamed;

/**
 * A stateless singleton; every call to throwError throws, and the second argument is never read.
 */
public final class ClassChainFour implements ErrorHandler{
    public static final ClassChainFour INSTANCE = new ClassChainFour();

    @Override
    public final void accept(Object input, Object ignored){
        throw MessageFormatter.unexpected(input);
    }

    static {
        // Runs once when the class loads: five nested append levels, indexed 2 to 5.
        MessageFormatter.register(MessageFormatter.bind(TargetType.class,
                MessageFormatter.nest(MessageFormatter.bind(TargetType.class, MessageFormatter.nest(MessageFormatter.bind(TargetType.class, MessageFormatter.nest(MessageFormatter.bind(TargetType.class, MessageFormatter.nest(MessageFormatter.bind(TargetType.class, new TypeSeed(1)), 2)), 3)), 4)), 5)));
    }
}
