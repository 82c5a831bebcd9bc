// Kotlin function-type stand-in: a lambda of no arguments (kotlin.jvm.functions.Function0).
package unnamed;

public interface Callback0 extends kotlin.jvm.functions.Function0<Object> {
}
