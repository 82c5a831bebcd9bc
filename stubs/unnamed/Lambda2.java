// Kotlin function-type stand-in: a lambda of 2 argument(s) (kotlin.jvm.functions.Function2).
package unnamed;

public interface Lambda2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
