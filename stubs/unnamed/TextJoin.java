// Stands in for the renamed Kotlin string-concatenation helper.
package unnamed;

public final class TextJoin {
    private TextJoin() {
    }

    public static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
