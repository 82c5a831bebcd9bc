package unnamed;

import kotlinx.serialization.KSerializer;

public final class ReceivedMessageCompanion {

    /**
     * Always returns the shared RecvSerializer instance.
     */
    public final KSerializer serializer() {
        return RecvSerializer.INSTANCE;
    }
}
