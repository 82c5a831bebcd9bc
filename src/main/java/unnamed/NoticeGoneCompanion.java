package unnamed;

import kotlinx.serialization.KSerializer;

public final class NoticeGoneCompanion {

    /**
     * Always returns the shared NoticeGoneSerializer instance.
     */
    public final KSerializer serializer() {
        return NoticeGoneSerializer.INSTANCE;
    }
}
