// Library stand-in: a handler of a value in a context (same as ErrorHandler); the handlers in this tree have none and always throw.
package unnamed;

public interface PairConsumer {
    void accept(Object first, Object second);
}
