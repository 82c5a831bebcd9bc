// Kotlin function-type stand-in: a lambda of three arguments (kotlin.jvm.functions.Function3).
package unnamed;

public interface Callback3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
