// kotlinx-coroutines stand-in: SupervisorJob() with no parent, handing on to kotlinx.coroutines.
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class SupervisorFactory {

    public static CompletableJob create() {
        return SupervisorKt.SupervisorJob(null);
    }
}
