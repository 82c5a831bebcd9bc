// Kotlin function-type stand-in: a lambda of two arguments (kotlin.jvm.functions.Function2).
package unnamed;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
