/*
 * A singleton ErrorHandler that registers TargetType bound to TypeSeed(1) when the class loads,
 * and throws from every accept call.
 */
package unnamed;

public final class ClassThrower implements ErrorHandler {

  public static final ClassThrower INSTANCE = new ClassThrower();

  static {
    MessageFormatter.register(MessageFormatter.bind(TargetType.class, new TypeSeed(1)));
  }

  @Override
  public final void accept(Object obj, Object arg) {
    throw MessageFormatter.unexpected(obj);
  }
}
