/*
 * Singleton ErrorHandler whose accept throws whatever MessageFormatter.rejection builds for the
 * instance; loading the class passes a keyed, indexed TargetType descriptor to
 * MessageFormatter.register.
 */
package unnamed;

public final class TargetTypeChecker implements ErrorHandler {
    public static final TargetTypeChecker INSTANCE = new TargetTypeChecker();

    @Override
    public final void accept(Object instance, Object value) {
        throw MessageFormatter.rejection(instance);
    }

    static {
        Class<TargetType> targetClass = TargetType.class;
        MessageFormatter.register(MessageFormatter.keyed(TargetType.class, MessageFormatter.indexed(MessageFormatter.keyed(targetClass, new TypeHint(1)), 2)));
    }
}
