package unnamed;

import java.util.regex.Pattern;

/** Reads a scanned access key: "pyro-key:" followed by the key (letters, digits and dashes). */
public final class AccessKeyParser {
    public static final String PREFIX = "pyro-key:";
    private static final Pattern KEY = Pattern.compile("[A-Za-z0-9-]{8,128}");

    private AccessKeyParser() {
    }

    public static AccessKeyParse parse(String input) {
        if (!input.startsWith(PREFIX)) {
            return OtherCode.INSTANCE;
        }
        String key = input.substring(PREFIX.length()).trim();
        return KEY.matcher(key).matches() ? new ParsedAccessKey(key) : MalformedAccessKey.INSTANCE;
    }
}
