// Stand-in for the activity-result callbacks the activity registers (androidx ActivityResultCallback).
// Kind 16 hands the result to the activity's pending LauncherHolder, once.
package unnamed;

import com.dranenor.app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityResultHandler implements Function1<Object, Unit> {
    public final MainActivity activity;
    public final byte kind;

    public ActivityResultHandler(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        LauncherHolder holder = activity.launcherHolder;
        activity.launcherHolder = null;
        if (holder != null) {
            holder.callback.invoke(result);
        }
        return Unit.INSTANCE;
    }
}
