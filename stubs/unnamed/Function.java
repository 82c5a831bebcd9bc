// Compose UI stand-in: the block that sets up a placed layer (a graphics layer block, Function1).
package unnamed;

public interface Function extends kotlin.jvm.functions.Function1<Object, Object> {
}
