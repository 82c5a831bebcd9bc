/*
 * Singleton ErrorHandler whose handle always throws the error MessageFormatter.fail builds from
 * its first argument, ignoring the second.
 */
package unnamed;

public final class ErrorThrowingHandler implements ErrorHandler {
    public static final ErrorThrowingHandler INSTANCE = new ErrorThrowingHandler();

    static {
        MessageFormatter.register(MessageFormatter.describe(TargetType.class, new Descriptor2(1)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw MessageFormatter.fail(obj);
    }
}
