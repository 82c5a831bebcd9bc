/*
 * A PairHandler that ignores its second argument and throws whatever TypeRegistry.toException
 * builds from the first. Its static block registers an annotated, repeated descriptor with
 * TypeRegistry once, when the class loads.
 */
package unnamed;

public final class ExceptionThrower implements PairHandler {

    public static final ExceptionThrower INSTANCE = new ExceptionThrower();

    @Override
    public final void handle(Object obj, Object obj2) {
        throw TypeRegistry.toException(obj);
    }

    static {
        TypeRegistry.register(TypeRegistry.annotate(TargetType.class, TypeRegistry.repeat(TypeRegistry.annotate(TargetType.class, new Descriptor2(1)), 2)));
    }
}
