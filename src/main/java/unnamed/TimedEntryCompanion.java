package unnamed;

import kotlinx.serialization.KSerializer;

public final class TimedEntryCompanion {
    /**
     * Always hands back the shared ChatMessageSerializer instance; nothing is built per call.
     */
    public final KSerializer serializer() {
        return ChatMessageSerializer.INSTANCE;
    }
}
