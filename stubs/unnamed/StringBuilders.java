// kotlin stdlib stand-in: StringBuilder append of several strings (buildString with append(vararg)).
package unnamed;

public final class StringBuilders {

    public static StringBuilder builderOf(String... parts) {
        return appendAll(new StringBuilder(), parts);
    }

    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder start(Object... parts) {
        return StringConcat.begin(parts);
    }
}
