package unnamed;

public final class FailingBiConsumer implements ErrorHandler {
    public static final FailingBiConsumer INSTANCE;
    
    @Override
    public final void handle(final Object o, final Object o2) {
        // Every call throws, so this handler never returns normally.
        throw MessageFormatter.unsupported(o);
    }
    
    static {
        // A single shared instance is enough because the handler holds no state.
        INSTANCE = new FailingBiConsumer();
        final Class<TargetType> type = TargetType.class;
        MessageFormatter.build(MessageFormatter.forType(TargetType.class, MessageFormatter.nested(MessageFormatter.forType(type, new Descriptor2(1)), 2)));
    }
}
