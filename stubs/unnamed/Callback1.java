// Kotlin function-type stand-in: a lambda of one argument (kotlin.jvm.functions.Function1).
package unnamed;

public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object>, CallbackBase {
}
