package unnamed;

import kotlinx.serialization.KSerializer;

public final class PairMsgCompanion {
    public final KSerializer serializer() {
        // Always returns the same shared PairMsgSerializer instance.
        return PairMsgSerializer.INSTANCE;
    }
}
