package unnamed;

public final class NodeSetter extends py2 {
    public static final NodeSetter DEFAULT = new NodeSetter(0, 2, 1);

    public NodeSetter(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void a(ni0 nodeScope, yk nodeKey, iy3 nodeWriter, su0 configBuilder, qy2 nodeListener) {
        fy3 spec = (fy3) nodeScope.e(1);
        tn1 target = (tn1) nodeScope.e(0);
        nodeWriter.d();
        target.getClass();
        nodeWriter.z(spec, spec.b(target));
        nodeWriter.j();
    }
}
