package unnamed;

/** File-name helpers for attachments copied into the cache. */
public abstract class FileNames {

    /**
     * Keeps letters, digits, '.', '-' and '_', replaces anything else with '_', drops leading dots
     * so no hidden or parent-relative name results, and keeps at most 120 characters.
     */
    public static String sanitize(String name) {
        StringBuilder out = new StringBuilder();
        String source = name == null ? "" : name;
        for (int i = 0; i < source.length() && out.length() < 120; i++) {
            char c = source.charAt(i);
            boolean keep = Character.isLetterOrDigit(c) || c == '.' || c == '-' || c == '_';
            if (c == '.' && out.length() == 0) {
                continue;
            }
            out.append(keep ? c : '_');
        }
        return out.length() == 0 ? "file" : out.toString();
    }
}
