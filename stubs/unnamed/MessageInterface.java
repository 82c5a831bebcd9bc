// protobuf-lite stand-in: the interface of a lite message or its builder (MessageLiteOrBuilder).
package unnamed;

public interface MessageInterface {
}
