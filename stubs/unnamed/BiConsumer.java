// Library stand-in: a handler of a value in a context, under the name ThrowingConsumer implement (same as ErrorHandler).
package unnamed;

public interface BiConsumer extends ErrorHandler {
}
