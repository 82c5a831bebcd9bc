// kotlin stdlib stand-in: Result.exceptionOrNull.
package unnamed;

public final class ResultExtensions {

    public static Throwable exceptionOrNull(Object result) {
        return FailureResult.exceptionOf(result);
    }
}
