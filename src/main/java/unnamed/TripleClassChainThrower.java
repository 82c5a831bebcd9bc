/*
 * A singleton ErrorHandler that throws from every accept call. When the class loads, it registers
 * TargetType bound three levels deep.
 */
package unnamed;

public final class TripleClassChainThrower implements ErrorHandler {

  public static final TripleClassChainThrower INSTANCE = new TripleClassChainThrower();

  static {
    Class<TargetType> first = TargetType.class;
    Class<TargetType> second = TargetType.class;
    // The innermost bind pairs TargetType with TypeSeed(1). It is wrapped in nest with 2 and bound
    // to TargetType, then wrapped in nest with 3 and bound to TargetType again.
    MessageFormatter.register(
        MessageFormatter.bind(
            TargetType.class,
            MessageFormatter.nest(
                MessageFormatter.bind(
                    second,
                    MessageFormatter.nest(MessageFormatter.bind(first, new TypeSeed(1)), 2)),
                3)));
  }

  @Override
  public final void accept(Object obj, Object arg) {
    throw MessageFormatter.unexpected(obj);
  }
}
