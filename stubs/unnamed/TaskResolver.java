// Plain stand-in for Firebase messaging's service binding (no push server here): hands the intent to
// the app's messaging service and returns a task completed once it was handed on.
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class TaskResolver {
    private TaskResolver() {
    }

    public static SettableTask resolve(Context context, Intent intent, boolean newTask) {
        context.startService(intent);
        return SettableTask.completed(null);
    }
}
