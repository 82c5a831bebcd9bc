/*
 * Its throwError always throws MessageFormatter.unsupported(input), ignoring the second argument.
 */
package unnamed;

public final class ClassChainTwo implements ErrorHandler{
    public static final ClassChainTwo INSTANCE = new ClassChainTwo();

    @Override
    public final void throwError(Object input, Object ignored){
        throw MessageFormatter.unsupported(input);
    }

    static {
        // Runs at class initialization: three appends with appendIndex 2 and 3 between, then
        // finish.
        MessageFormatter.finish(MessageFormatter.append(TargetType.class, MessageFormatter.appendIndex(MessageFormatter.append(TargetType.class, MessageFormatter.appendIndex(MessageFormatter.append(TargetType.class, new Descriptor2(1)), 2)), 3)));
    }
}
