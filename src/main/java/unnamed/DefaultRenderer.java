/*
 * Stage whose processing applies a clip with argument 0 from target into writer, then finishes the
 * writer.
 */
package unnamed;

public final class DefaultRenderer extends Stage {

    /**
     * Shared instance passing 0, 0 and 3 to the Stage constructor.
     */
    public static final DefaultRenderer INSTANCE = new DefaultRenderer(0, 0, 3);

    @Override
    public final void process(Frame args, Input target, Output writer, ConfigBuilder configBuilder, Params state) {
        ClipOps.applyClip(writer, target, 0);
        writer.finish();
    }

    public DefaultRenderer(int ints, int objects, int defaults) {
        super(ints, objects, defaults);
    }
}
