// Compose runtime stand-in: one recorded change-list operation with its int and object argument counts.
package unnamed;

public abstract class Stage {
    public final int ints;
    public final int objects;
    public final int flags;

    protected Stage(int ints, int objects, int flags) {
        this.ints = ints;
        this.objects = objects;
        this.flags = flags;
    }

    public abstract void process(Frame frame, Input input, Output output, ConfigBuilder config, Params params);
}
