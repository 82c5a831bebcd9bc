// Kotlin compiler-output stand-in: the start of a generated toString, appending label/value pairs.
package unnamed;

public final class DescriptionBuilder {
    private DescriptionBuilder() {
    }

    public static StringBuilder appendPairs(String label1, float value1, String label2, float value2, String label3) {
        return new StringBuilder(label1).append(value1).append(label2).append(value2).append(label3);
    }
}
