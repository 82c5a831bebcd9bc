/*
 * Its throwError always throws MessageFormatter.unsupported(input) and ignores the second
 * argument.
 */
package unnamed;

public final class ClassChainFour implements ErrorHandler{
    public static final ClassChainFour INSTANCE = new ClassChainFour();

    @Override
    public final void throwError(Object input, Object ignored){
        throw MessageFormatter.unsupported(input);
    }

    static {
        // Runs once on class initialization: Descriptor2(1), then append(TargetType.class) five
        // times with appendIndex 2 through 5 between, then finish.
        MessageFormatter.finish(MessageFormatter.append(TargetType.class,
                MessageFormatter.appendIndex(MessageFormatter.append(TargetType.class, MessageFormatter.appendIndex(MessageFormatter.append(TargetType.class, MessageFormatter.appendIndex(MessageFormatter.append(TargetType.class, MessageFormatter.appendIndex(MessageFormatter.append(TargetType.class, new Descriptor2(1)), 2)), 3)), 4)), 5)));
    }
}
