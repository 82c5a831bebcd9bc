package unnamed;

public final class ResultCheckingContinuation extends SuspendStep {

    public ResultCheckingContinuation(ResumeHandle completion) {
        super(completion);
    }

    /**
     * Returns the result unchanged after Results.checkSuccess has seen it.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Results.checkSuccess(result);
        return result;
    }

}
