package unnamed;

import kotlinx.serialization.KSerializer;

public final class SendMessageCompanion {

    /**
     * Always returns the shared SendMessageSerializer instance.
     */
    public final KSerializer serializer() {
        return SendMessageSerializer.INSTANCE;
    }
}
