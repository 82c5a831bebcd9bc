// protobuf-lite stand-in: MessageInterface (MessageLiteOrBuilder) under the name some messages use.
package unnamed;

public interface LiteMessageOrBuilder extends MessageInterface {
}
