/*
 * Defines a message class with no fields of its own, whose one dispatch method answers numbered
 * runtime requests using a default instance that is built and registered when the class loads.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessage implements MessageInterface {
    private int version_;
    private int bitField0_;
    private static final ProtoMessage DEFAULT_INSTANCE;

    @Override
    public final Object dispatch(int method, GeneratedMessage arg) {
        // The request code is shifted down by one: code 1 returns the byte 1, 3 builds the message
        // info, 4 a new instance, 5 the default-instance info and 6 the shared instance, while 2
        // and any code outside 1–6 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2: {
                Object[] objects = new Object[]{"", ""};
                ProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new ProtoMessage();
            }
            case 4: {
                return new DefaultInstanceInfo(DEFAULT_INSTANCE, (byte) 29);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new ProtoMessage();
        GeneratedMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }
}
