/*
 * A singleton ErrorHandler that throws from every accept call. When the class loads, it registers
 * TargetType bound over nest(…, 2) of TargetType bound to TypeSeed(1).
 */
package unnamed;

public final class DoubleClassChainThrower
    implements ErrorHandler {

  public static final DoubleClassChainThrower INSTANCE = new DoubleClassChainThrower();

  static {
    Class<TargetType> first = TargetType.class;
    MessageFormatter.register(
        MessageFormatter.bind(
            TargetType.class,
            MessageFormatter.nest(MessageFormatter.bind(first, new TypeSeed(1)), 2)));
  }

  @Override
  public final void accept(Object obj, Object arg) {
    throw MessageFormatter.unexpected(obj);
  }
}
