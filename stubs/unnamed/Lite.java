// protobuf-lite stand-in: the marker interface of lite messages and registries (MessageLite).
package unnamed;

public interface Lite {
}
