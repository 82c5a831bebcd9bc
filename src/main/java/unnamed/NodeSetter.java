/*
 * Writes one grouped value per processed frame: a GroupValueKey from frame slot 1 and an Anchor
 * from slot 0 give the key's value for that anchor, written between startGroup and endGroup.
 * DEFAULT is a shared instance built with 0, 2, 1.
 */
package unnamed;

public final class NodeSetter extends Stage {
    public static final NodeSetter DEFAULT = new NodeSetter(0, 2, 1);

    public NodeSetter(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void process(Frame nodeScope, Input nodeKey, Output nodeWriter, ConfigBuilder configBuilder, Params nodeListener) {
        GroupValueKey spec = (GroupValueKey) nodeScope.getObject(1);
        Anchor target = (Anchor) nodeScope.getObject(0);
        nodeWriter.startGroup();
        // A null anchor throws here, after the group is opened but before any value is written.
        target.getClass();
        nodeWriter.set(spec, spec.valueFor(target));
        nodeWriter.endGroup();
    }
}
