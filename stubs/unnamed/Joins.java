// Kotlin stdlib stand-in: string joins (templates and Iterable.joinToString) under the decompiled callers' name.
package unnamed;

public final class Joins {
    /** Iterable.joinToString(separator, prefix, postfix, ...) with the caller's defaults mask: null prefix and postfix are empty. */
    public static String joinToString(java.util.List list, String separator, String prefix, String postfix, Object transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(list, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", null);
    }

    static String join3(String a, String b, String c) {
        return a + b + c;
    }

    static String joinCount(int count, String prefix) {
        return prefix + count;
    }
}
