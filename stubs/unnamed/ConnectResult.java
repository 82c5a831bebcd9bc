// OkHttp route-planner stand-in: the outcome of one connect step, the plan it belongs to and its failure if any.
package unnamed;

public final class ConnectResult {
    public final PlannedCall plan;
    public final Throwable throwable;

    // omitted marks the arguments left at their defaults (2: no follow-up plan).
    public ConnectResult(PlannedCall plan, Throwable throwable, int omitted) {
        this.plan = plan;
        this.throwable = throwable;
    }
}
