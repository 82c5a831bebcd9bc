// Compose UI stand-in: a layout node's constructor as the image viewer declares it.
package unnamed;

public interface NodeConstructor extends kotlin.jvm.functions.Function0<ComposeNode> {
}
