package unnamed;

// Compose/library stand-in (ActionDispatcher kind 11): sends a remote action's intent (kind 29).
public final class RemoteActionLambda implements kotlin.jvm.functions.Function0 {
    public final android.app.RemoteAction action;
    public final byte kind;

    public RemoteActionLambda(android.app.RemoteAction action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            action.getActionIntent().send();
        } catch (android.app.PendingIntent.CanceledException e) {
            // the action's target is gone
        }
        return UnitValue.value;
    }
}
