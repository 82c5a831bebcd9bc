package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.internal.EnumsKt;

/** Whether a message came in from a peer or went out from this account. */
public enum MessageDirection {
    INCOMING,
    OUTGOING;

    /** The lower-case names the desktop link uses. */
    public static final MessageDirection incoming = INCOMING, outgoing = OUTGOING;

    public String getLabel() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** The enum's serializer, created on first use. */
    public static final Lazy LAZY = LazyKt.lazy(() -> EnumsKt.createSimpleEnumSerializer("com.dranenor.store.model.MessageDirection", values()));
}
