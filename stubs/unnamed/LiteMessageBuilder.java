// protobuf-lite stand-in: DefaultInstanceInfo (a message builder) under the name some messages use.
package unnamed;

public final class LiteMessageBuilder extends DefaultInstanceInfo {
    public LiteMessageBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance, (byte) 0);
    }
}
