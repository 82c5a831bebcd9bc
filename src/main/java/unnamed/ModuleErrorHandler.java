/*
 * A singleton FailureHandler whose fail always throws the exception that
 * BindingRegistry.toException builds from the buffer. When the class loads, it registers one
 * TargetType binding. That binding is built from seven nested bind calls, starting from
 * Descriptor2(1) and wrapped with indices 2 through 7.
 */
package unnamed;

public final class ModuleErrorHandler implements FailureHandler {
    public static final ModuleErrorHandler INSTANCE = new ModuleErrorHandler();

    static {
        Class<TargetType> cls = TargetType.class;
        BindingRegistry.register(BindingRegistry.bind(cls, BindingRegistry.withIndex(BindingRegistry.bind(cls, BindingRegistry.withIndex(BindingRegistry.bind(cls, BindingRegistry.withIndex(BindingRegistry.bind(cls, BindingRegistry.withIndex(BindingRegistry.bind(cls, BindingRegistry.withIndex(BindingRegistry.bind(cls, BindingRegistry.withIndex(BindingRegistry.bind(cls, new Descriptor2(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void fail(Object buf, Object throwable) {
        throw BindingRegistry.toException(buf);
    }
}
