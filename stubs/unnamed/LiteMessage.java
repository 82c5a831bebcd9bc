// protobuf-lite stand-in: GeneratedMessage (GeneratedMessageLite) under the name and dispatch member some messages use.
package unnamed;

public abstract class LiteMessage extends GeneratedMessage {
    public abstract Object dynamicMethod(int method, LiteMessage arg);

    @Override
    public Object dispatch(int method, GeneratedMessage arg) {
        return dynamicMethod(method, (LiteMessage) arg);
    }
}
