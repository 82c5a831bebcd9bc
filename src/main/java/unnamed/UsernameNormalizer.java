package unnamed;

import java.text.Normalizer;
import java.util.Locale;

/** The account id a typed username stands for: trimmed, NFKC, lower case. */
public final class UsernameNormalizer {
    private UsernameNormalizer() {
    }

    public static String normalize(String name) {
        return Normalizer.normalize(name.trim(), Normalizer.Form.NFKC).toLowerCase(Locale.ROOT);
    }
}
