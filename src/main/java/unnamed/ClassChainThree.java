/*
 * Its throwError always throws MessageFormatter.unsupported(input) and ignores the second
 * argument.
 */
package unnamed;

public final class ClassChainThree implements ErrorHandler{
    public static final ClassChainThree INSTANCE = new ClassChainThree();

    @Override
    public final void throwError(Object input, Object ignored){
        throw MessageFormatter.unsupported(input);
    }

    static {
        // Runs once on class initialization: four appends of TargetType.class, separated by
        // appendIndex 2 through 4, then finish.
        MessageFormatter.finish(MessageFormatter.append(TargetType.class, MessageFormatter.appendIndex(MessageFormatter.append(TargetType.class, MessageFormatter.appendIndex(MessageFormatter.append(TargetType.class, MessageFormatter.appendIndex(MessageFormatter.append(TargetType.class, new Descriptor2(1)), 2)), 3)), 4)));
    }
}
