// Stand-in for a pending activity-result request: the callback the next result of the activity's
// launcher is handed to.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LauncherHolder {
    public final Function1 callback;

    public LauncherHolder(Function1 callback) {
        this.callback = callback;
    }
}
