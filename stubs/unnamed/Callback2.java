// Kotlin function-type stand-in: a lambda of two arguments (kotlin.jvm.functions.Function2); a
// composable without parameters takes (composer, changed).
package unnamed;

public interface Callback2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
