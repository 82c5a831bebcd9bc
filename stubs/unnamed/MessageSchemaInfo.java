// protobuf-lite stand-in: RawMessageInfo (a message's schema) under the name some messages use.
package unnamed;

public final class MessageSchemaInfo extends RawMessageInfo {
    public MessageSchemaInfo(GeneratedMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
