/*
 * A singleton ErrorHandler whose accept always throws the exception built by
 * MessageFormatter.unexpected(obj). When the class loads, it registers one TargetType binding with
 * MessageFormatter, built four levels deep.
 */
package unnamed;

public final class ClassChainThrower implements ErrorHandler {

  public static final ClassChainThrower INSTANCE = new ClassChainThrower();

  static {
    Class<TargetType> first = TargetType.class;
    Class<TargetType> second = TargetType.class;
    Class<TargetType> third = TargetType.class;
    // The innermost bind pairs TargetType with TypeSeed(1). Each outer level passes the previous
    // result to nest with 2, then 3, then 4, and binds TargetType around it again.
    MessageFormatter.register(
        MessageFormatter.bind(
            TargetType.class,
            MessageFormatter.nest(
                MessageFormatter.bind(
                    third,
                    MessageFormatter.nest(
                        MessageFormatter.bind(
                            second,
                            MessageFormatter.nest(
                                MessageFormatter.bind(first, new TypeSeed(1)), 2)),
                        3)),
                4)));
  }

  @Override
  public final void accept(Object obj, Object arg) {
    // It never returns normally, and arg is ignored.
    throw MessageFormatter.unexpected(obj);
  }
}
