/*
 * A Stage whose process ignores every argument and emits 0 to the output; DEFAULT is a shared
 * instance built with 0, 0 and 3.
 */
package unnamed;

public final class NoOpStage extends Stage {
    public static final NoOpStage DEFAULT = new NoOpStage(0, 0, 3);

    public NoOpStage(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void process(Frame frame, Input input, Output output, ConfigBuilder config, Params params) {
        output.emit(0);
    }
}
