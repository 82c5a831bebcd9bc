/*
 * Singleton ErrorHandler whose accept throws the exception that MessageFormatter.failure builds
 * from error, ignoring typeName; loading the class registers a description of TargetType with
 * MessageFormatter.
 */
package unnamed;

public final class ThrowingAssignerAlt implements ErrorHandler {
   public static final ThrowingAssignerAlt INSTANCE = new ThrowingAssignerAlt();

   static {
      Class<TargetType> type = TargetType.class;
      MessageFormatter.register(MessageFormatter.describe(TargetType.class, MessageFormatter.withFlags(MessageFormatter.describe(type, new Descriptor2(1)), 2)));
   }

   @Override
   public final void accept(Object error, Object typeName) {
      throw MessageFormatter.failure(error);
   }
}
