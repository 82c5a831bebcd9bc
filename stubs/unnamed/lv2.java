// Library stand-in: a handler of a value in a context, under the name TaggedSerializer implements (same as ErrorHandler; its method is a).
package unnamed;

public interface lv2 extends ErrorHandler {
    void a(Object value, Object context);

    @Override
    default void accept(Object value, Object context) {
        a(value, context);
    }
}
