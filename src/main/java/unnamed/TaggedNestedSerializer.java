/*
 * Registers with MessageFormatter, once at class initialization, a TargetType binding nested three
 * deep around TypeSeed(1) with nest levels 2 and 3. accept never returns and always throws what
 * MessageFormatter.unexpected builds from the object.
 */
package unnamed;

public final class TaggedNestedSerializer implements ErrorHandler {
    public static final TaggedNestedSerializer INSTANCE = new TaggedNestedSerializer();

    @Override
    public final void accept(Object obj, Object context) {
        throw MessageFormatter.unexpected(obj);
    }

    static {
        Class<TargetType> cls = TargetType.class;
        MessageFormatter.register(MessageFormatter.bind(cls, MessageFormatter.nest(MessageFormatter.bind(cls, MessageFormatter.nest(MessageFormatter.bind(cls, new TypeSeed(1)), 2)), 3)));
    }
}
