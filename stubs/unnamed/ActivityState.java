// Stand-in for androidx.fragment.app.FragmentHostCallback as an activity hosts fragments: the activity,
// its main-thread handler and the fragment manager it owns.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ActivityState {
    public final HostActivity activity;
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** What fragments see as their host (Fragment.getHost). */
    public final Object hostObject;
    public final ThreadHandler fragmentManager = new ThreadHandler();

    public ActivityState(HostActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.hostObject = activity;
    }
}
