package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A running transfer whose byte count and end VaultOperation kind 4's two ProgressCollectors follow. */
public final class TransferSession {
    public final MutableStateFlow<Long> bytes = StateFlowKt.MutableStateFlow(0L);
    public final MutableStateFlow<Boolean> finished = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
