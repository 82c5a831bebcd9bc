// kotlin stdlib stand-in: Result.throwOnFailure, handing on to kotlin.ResultKt; a FailureResult counts as a failure too.
package unnamed;

public final class ResultKt {

    public static void throwOnFailure(Object result) {
        if (result instanceof FailureResult) {
            result = kotlin.ResultKt.createFailure(((FailureResult) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold): mask bits 1, 2, 4 take the defaults (1, 1500, null). */
    public static Config createConfig(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new Config((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }
}
