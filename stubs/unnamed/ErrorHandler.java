// Library stand-in: a handler of a value in a context; the handlers in this tree have none and always throw.
package unnamed;

public interface ErrorHandler {
    /** Handlers implement this, handle, throwError, invoke or apply (the same method under the names some handlers use). */
    default void accept(Object value, Object context) {
        handle(value, context);
    }

    default void handle(Object value, Object context) {
        throwError(value, context);
    }

    default void throwError(Object value, Object context) {
        invoke(value, context);
    }

    default void invoke(Object value, Object context) {
        apply(value, context);
    }

    default void apply(Object value, Object context) {
        accept(value, context);
    }
}
