// Kotlin function-type stand-in: a lambda of 1 argument(s) (kotlin.jvm.functions.Function1).
package unnamed;

public interface Lambda1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
