// protobuf-lite stand-in: the base of generated lite messages (GeneratedMessageLite): one dispatch method and the default-instance registry.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessage implements MessageInterface {
    static final Map<Class, GeneratedMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** method: 1 is-initialized, 3 message info, 4 new mutable instance, 5 new builder, 6 default instance. */
    public abstract Object dispatch(int method, GeneratedMessage arg);

    public static void registerDefaultInstance(Class type, GeneratedMessage instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }
}
