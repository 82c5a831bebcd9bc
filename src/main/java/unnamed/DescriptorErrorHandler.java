/*
 * An ErrorHandler singleton whose accept() always throws the error MessageFormatter builds from
 * the expression. The static initializer validates a nested TargetType descriptor once, when the
 * class loads.
 */
package unnamed;

public final class DescriptorErrorHandler implements ErrorHandler {
    public static final DescriptorErrorHandler INSTANCE = new DescriptorErrorHandler();

    @Override
    public void accept(Object expr, Object updateBlock) {
        throw MessageFormatter.error(expr);
    }

    static {
        MessageFormatter.validate(MessageFormatter.field(TargetType.class,
                MessageFormatter.tag(MessageFormatter.field(TargetType.class,
                        MessageFormatter.tag(MessageFormatter.field(TargetType.class, new Descriptor2(1)), 2)), 3)));
    }
}
