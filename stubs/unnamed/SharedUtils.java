// Kotlin compiler-output stand-in: the StringBuilder steps of generated data-class toString methods.
package unnamed;

public final class SharedUtils {

    public static StringBuilder beginBuilder(Object... parts) {
        return StringConcat.begin(parts);
    }

    public static String appendAndBuild(StringBuilder builder, Object... parts) {
        return StringConcat.close(builder, parts);
    }
}
