// kotlinx-coroutines stand-in: SupervisorJob(), handing on to SupervisorFactory.
package unnamed;

import kotlinx.coroutines.CompletableJob;

public final class DispatcherSource {
    private DispatcherSource() {
    }

    public static CompletableJob create() {
        return SupervisorFactory.create();
    }
}
