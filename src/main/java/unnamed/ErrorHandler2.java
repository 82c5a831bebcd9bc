/*
 * A singleton handler whose throwError throws the exception Encoders.unsupported builds for its
 * first argument.
 */
package unnamed;

public final class ErrorHandler2 implements ValueHandler {
    public static final ErrorHandler2 INSTANCE = new ErrorHandler2();

    static {
        Encoders.register(Encoders.entry(EncodedModel.class, new Verifier(1)));
    }

    @Override
    public final void throwError(Object obj, Object obj2) {
        throw Encoders.unsupported(obj);
    }
}
