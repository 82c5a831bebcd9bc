// kotlin stdlib stand-in: Result.throwOnFailure, handing on to kotlin.ResultKt; a FailureResult counts as a failure too.
package unnamed;

public final class ResultKt {

    public static void throwOnFailure(Object result) {
        if (result instanceof FailureResult) {
            result = kotlin.ResultKt.createFailure(((FailureResult) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }
}
