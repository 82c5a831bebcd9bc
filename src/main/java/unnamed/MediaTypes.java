package unnamed;

import java.util.Set;

/** Media types outside video/ and audio/ that are streams or video containers, which the chat does not send. */
public final class MediaTypes {
    public static final Set<String> UNSUPPORTED_TYPES = Set.of(
            "application/vnd.apple.mpegurl", "application/x-mpegurl", "application/dash+xml",
            "application/vnd.rn-realmedia", "application/x-shockwave-flash", "application/ogg");

    private MediaTypes() {
    }
}
