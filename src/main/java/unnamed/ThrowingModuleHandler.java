/*
 * A singleton FailureHandler whose fail always throws BindingRegistry.toException of the buffer.
 * When the class loads, it registers one TargetType binding built from Descriptor2(1).
 */
package unnamed;

public final class ThrowingModuleHandler implements FailureHandler {
    public static final ThrowingModuleHandler INSTANCE = new ThrowingModuleHandler();

    static {
        BindingRegistry.register(BindingRegistry.bind(TargetType.class, new Descriptor2(1)));
    }

    @Override
    public final void fail(Object buf, Object throwable) {
        throw BindingRegistry.toException(buf);
    }
}
