package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class TokenValidator {

    /**
     * Matches "A" plus exactly 38 word characters or hyphens, 39 in all. \A and \z anchor the
     * whole input.
     */
    public static final Pattern TOKEN_5_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TokenValidator sharedInstance;

    public TokenValidator(ValidatorConfig config) {
    }

    // True when the token is missing or expires within the next hour
    public final boolean isExpired(Token token) {
        // Example: issuedAt 1000 and validForSeconds 3600 give 4600, expired once the current
        // second exceeds 1000.
        return TextUtils.isEmpty(token.value) || token.issuedAt + token.validForSeconds < System.currentTimeMillis() / 1000L + 3600L;
    }
}
