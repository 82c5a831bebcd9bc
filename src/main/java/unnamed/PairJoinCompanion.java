package unnamed;

import kotlinx.serialization.KSerializer;

public final class PairJoinCompanion {

    /**
     * Always returns the shared PairJoinSerializer instance.
     */
    public final KSerializer serializer() {
        return PairJoinSerializer.INSTANCE;
    }
}
