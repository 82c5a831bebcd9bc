// Library stand-in: a handler of a value in a context, under the name ErrorHandler2 implement (same as ErrorHandler).
package unnamed;

public interface ValueHandler extends ErrorHandler {
}
