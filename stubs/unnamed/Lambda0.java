// Kotlin function-type stand-in: a lambda of 0 argument(s) (kotlin.jvm.functions.Function0).
package unnamed;

public interface Lambda0 extends kotlin.jvm.functions.Function0<Object> {
}
