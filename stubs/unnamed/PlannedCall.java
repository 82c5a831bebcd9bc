// OkHttp route-planner stand-in: one plan for reaching a server, which can be executed, cancelled or retried.
package unnamed;

public interface PlannedCall {
    PlannedCall retry();

    ConnectResult getRequest();

    void cancel();

    CallConnection execute();

    boolean isExecuted();

    ConnectResult getCallRequest();
}
