package unnamed;

import java.net.URI;
import java.util.Base64;
import java.util.Locale;

/**
 * Reads a desktop link code, "pyro-link:v1:PAIR:HOST:KEY", where HOST is the chat server's host
 * (with its port, if any) and KEY the desktop's X25519 public key in unpadded base64url.
 */
public final class LinkParser {

    public static MirrorLink parse(String text, String serverUrl) throws LinkException {
        String code = text.trim();
        if (code.startsWith("pyro-add:")) {
            throw new ContactCodeException();
        }
        String[] parts = code.split(":", -1);
        if (parts.length < 5 || !parts[0].equals("pyro-link")) {
            throw new UnreadableQrException("not a pyro-link code");
        }
        if (!parts[1].equals("v1")) {
            throw new UnreadableQrException("unknown link version " + parts[1]);
        }
        String pairId = parts[2];
        // The host keeps any port: everything between the pair id and the key.
        String host = String.join(":", java.util.Arrays.copyOfRange(parts, 3, parts.length - 1));
        byte[] key;
        try {
            key = Base64.getUrlDecoder().decode(parts[parts.length - 1]);
        } catch (IllegalArgumentException e) {
            throw new UnreadableQrException("bad link key");
        }
        if (pairId.isEmpty() || host.isEmpty() || key.length != 32) {
            throw new UnreadableQrException("incomplete link code");
        }
        if (!host.toLowerCase(Locale.ROOT).equals(authority(serverUrl))) {
            throw new DifferentServerException(host);
        }
        return new MirrorLink(pairId, host, key);
    }

    /** host[:port] of the chat server URL, lower case; the URL itself when it has no scheme. */
    static String authority(String serverUrl) {
        try {
            String authority = URI.create(serverUrl.trim()).getRawAuthority();
            if (authority != null) {
                return authority.toLowerCase(Locale.ROOT);
            }
        } catch (IllegalArgumentException e) {
            // Not a URL: compared as given.
        }
        return serverUrl.trim().toLowerCase(Locale.ROOT);
    }
}
