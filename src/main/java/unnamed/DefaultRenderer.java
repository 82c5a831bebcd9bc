package unnamed;

public final class DefaultRenderer extends RenderStep {

    /**
     * Shared instance built with counts 0, 0 and 3 for RenderStep.
     */
    public static final DefaultRenderer INSTANCE = new DefaultRenderer(0, 0, 3);

    @Override
    public final void render(RenderArgs args, RenderTarget target, RenderWriter writer, ConfigBuilder configBuilder, RenderState state) {
        // The clip is applied before the writer is finished.
        ClipOps.applyClip(writer, target, 0);
        writer.finish();
    }

    public DefaultRenderer(int ints, int objects, int defaults) {
        super(ints, objects, defaults);
    }
}
