// Compose runtime stand-in: a composable slot of no parameters (@Composable () -> Unit), called with (composer, changed).
package unnamed;

public interface SlotLambda extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
