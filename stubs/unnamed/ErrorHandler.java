// Library stand-in: a handler of a value in a context; the handlers in this tree have none and always throw.
package unnamed;

public interface ErrorHandler {
    void accept(Object value, Object context);
}
