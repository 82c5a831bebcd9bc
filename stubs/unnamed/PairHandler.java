// Library stand-in: a handler of a value in a context, under the name ExceptionThrower and TypeCheckThrower implement (same as ErrorHandler).
package unnamed;

public interface PairHandler extends ErrorHandler {
}
