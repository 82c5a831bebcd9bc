// protobuf-lite stand-in: a message builder (GeneratedMessageLite.Builder): the default instance and a new mutable copy to fill.
package unnamed;

public class DefaultInstanceInfo implements MessageInterface {
    public final GeneratedMessage defaultInstance;
    public final GeneratedMessage instance;

    public DefaultInstanceInfo(GeneratedMessage defaultInstance, byte kind) {
        this.defaultInstance = defaultInstance;
        this.instance = (GeneratedMessage) defaultInstance.dispatch(4, null);
    }
}
