// Kotlin function-type stand-in: a lambda of 3 argument(s) (kotlin.jvm.functions.Function3).
package unnamed;

public interface Lambda3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
