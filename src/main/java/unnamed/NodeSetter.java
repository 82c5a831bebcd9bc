package unnamed;

public final class NodeSetter extends Stage {
    public static final NodeSetter DEFAULT = new NodeSetter(0, 2, 1);

    public NodeSetter(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void process(Frame nodeScope, Input nodeKey, Output nodeWriter, ConfigBuilder configBuilder, Params nodeListener) {
        fy3 spec = (fy3) nodeScope.e(1);
        tn1 target = (tn1) nodeScope.e(0);
        nodeWriter.d();
        target.getClass();
        nodeWriter.z(spec, spec.b(target));
        nodeWriter.j();
    }
}
