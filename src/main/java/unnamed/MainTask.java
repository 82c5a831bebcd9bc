package unnamed;

import android.view.WindowManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.dranenor.app.MainActivity;

/**
 * The tasks MainActivity launches in its lifecycle scope. Kind 2 watches for screenshots and
 * screen recording while the activity lives; kind 3 follows the block-screenshots setting with
 * the window's secure flag.
 */
public final class MainTask extends LambdaContinuation implements Function2 {

    public final byte kind;

    public final MainActivity activity;

    public final RealBackend backend;

    /** The scope the task was launched in (the coroutine kind 2's watchers run in). */
    private Object scope;

    public MainTask(MainActivity activity, RealBackend backend, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = activity;
        this.backend = backend;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MainTask task = new MainTask(activity, backend, completion, kind);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MainTask) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind == 2) {
            // The watchers are VaultOperation mode 5 (ActivityObserver kinds 0 and 1 into EventDispatcher).
            return new VaultOperation(activity, backend, null, (byte) 5).invoke(scope, this);
        }
        // Null keeps screenshots blocked, as the window starts out secure.
        return backend.settingsState.collect((value, completion) -> {
            int secure = WindowManager.LayoutParams.FLAG_SECURE;
            if (Boolean.FALSE.equals(((AppSettings) value).blockScreenshots)) {
                activity.getWindow().clearFlags(secure);
            } else {
                activity.getWindow().addFlags(secure);
            }
            return kotlin.Unit.INSTANCE;
        }, this);
    }
}
