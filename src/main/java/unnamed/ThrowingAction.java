/*
 * Single shared handler: invoke ignores its second argument and always throws what
 * RuntimeHelpers.asError returns for the first.
 */
package unnamed;

public final class ThrowingAction implements ErrorHandler {
    public static final ThrowingAction INSTANCE = new ThrowingAction();

    @Override
    public final void invoke(final Object p0, final Object p1) {
        throw RuntimeHelpers.asError(p0);
    }
    static {
        // Nests four withType calls on EncodingAnnotation around an EncodingTag of 1, adds the
        // numbers 2 to 4 between them, and passes the result to RuntimeHelpers.finish.
        Class<EncodingAnnotation> type1 = EncodingAnnotation.class;
        Class<EncodingAnnotation> type2 = EncodingAnnotation.class;
        Class<EncodingAnnotation> type3 = EncodingAnnotation.class;
        RuntimeHelpers.finish(RuntimeHelpers.withType(EncodingAnnotation.class, RuntimeHelpers.withNumber(RuntimeHelpers.withType(type3, RuntimeHelpers.withNumber(RuntimeHelpers.withType(type2, RuntimeHelpers.withNumber(RuntimeHelpers.withType(type1, new EncodingTag(1)), 2)), 3)), 4)));
    }
}
