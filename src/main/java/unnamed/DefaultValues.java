/*
 * Holds one static mutable state flow, starting at zero, shared by every user.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class DefaultValues {
    public static final MutableStateFlow DEFAULT = StateFlowKt.MutableStateFlow(0);
}
