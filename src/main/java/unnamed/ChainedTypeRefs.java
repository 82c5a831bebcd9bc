package unnamed;

public final class ChainedTypeRefs implements ErrorHandler {
    public static final ChainedTypeRefs INSTANCE = new ChainedTypeRefs();

    static {
        // Registers five nested links over a seed of 1, tagged 2 through 5 from the inside out.
        MessageFormatter.register(MessageFormatter.bind(TargetType.class, MessageFormatter.nest(MessageFormatter.bind(TargetType.class, MessageFormatter.nest(MessageFormatter.bind(TargetType.class, MessageFormatter.nest(MessageFormatter.bind(TargetType.class, MessageFormatter.nest(MessageFormatter.bind(TargetType.class, new TypeSeed(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object first, Object second) {
        // Always throws, for every input.
        throw MessageFormatter.unexpected(first);
    }
}
