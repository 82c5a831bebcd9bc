/*
 * Registers with MessageFormatter, once at class initialization, a TargetType binding nested two
 * deep around TypeSeed(1) at nest level 2. accept always throws the exception
 * MessageFormatter.unexpected builds for the object.
 */
package unnamed;

public final class TaggedSerializer implements ErrorHandler {
    public static final TaggedSerializer INSTANCE = new TaggedSerializer();

    @Override
    public final void accept(Object obj, Object context) {
        throw MessageFormatter.unexpected(obj);
    }

    static {
        Class<TargetType> cls = TargetType.class;
        MessageFormatter.register(MessageFormatter.bind(cls, MessageFormatter.nest(MessageFormatter.bind(cls, new TypeSeed(1)), 2)));
    }
}
