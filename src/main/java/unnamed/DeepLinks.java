package unnamed;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** Parses dranenor:// links. */
public final class DeepLinks {

    public static final String PREFIX = "dranenor://";

    /**
     * "dranenor://" alone (or with only slashes) gives DeepLinkNone; a link with text after the
     * scheme gives a match with that text, percent-decoded and without its outer slashes; any
     * other text, or a payload holding whitespace or undecodable escapes, is DeepLinkInvalid.
     */
    public static DeepLink parse(String link) {
        if (link == null || !link.regionMatches(true, 0, PREFIX, 0, PREFIX.length())) {
            return DeepLinkInvalid.INSTANCE;
        }
        String rest = link.substring(PREFIX.length());
        int start = 0;
        int end = rest.length();
        while (start < end && rest.charAt(start) == '/') start++;
        while (end > start && rest.charAt(end - 1) == '/') end--;
        if (start == end) {
            return DeepLinkNone.INSTANCE;
        }
        String payload;
        try {
            payload = URLDecoder.decode(rest.substring(start, end).replace("+", "%2B"), StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return DeepLinkInvalid.INSTANCE;
        }
        for (int i = 0; i < payload.length(); i++) {
            if (Character.isWhitespace(payload.charAt(i)) || Character.isISOControl(payload.charAt(i))) {
                return DeepLinkInvalid.INSTANCE;
            }
        }
        return new DeepLinkMatch(payload);
    }
}
