/*
 * A BiConsumer singleton whose accept always throws the exception MessageFormatter.unsupported
 * builds from its first argument; loading the class registers a nested TargetType formatter chain
 * with MessageFormatter.
 */
package unnamed;

public final class ThrowingConsumer implements BiConsumer {
 public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

 static {
  MessageFormatter.register(MessageFormatter.forClass(TargetType.class, MessageFormatter.withDepth(MessageFormatter.forClass(TargetType.class, MessageFormatter.withDepth(MessageFormatter.forClass(TargetType.class, MessageFormatter.withDepth(MessageFormatter.forClass(TargetType.class, MessageFormatter.withDepth(MessageFormatter.forClass(TargetType.class, new Descriptor2(1)), 2)), 3)), 4)), 5)));
 }

 @Override
 public final void accept(Object obj, Object obj2) {
  throw MessageFormatter.unsupported(obj);
 }
}
