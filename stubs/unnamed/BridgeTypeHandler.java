// Compose runtime stand-in: the composition locals map type (CompositionLocalMap) as the image viewer declares it; LocalsMap is one.
package unnamed;

public interface BridgeTypeHandler {
}
