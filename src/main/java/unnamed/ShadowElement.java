/*
 * Describes a shadow layer by shape, clip flag and ambient and spot colors, with elevation fixed
 * at 3.0 in equality, hashing and text. createState builds a BlockGraphicsLayerNode around a
 * LayerBlock over this element. update swaps in a fresh LayerBlock and, when the node is attached,
 * pushes it to the wrapped coordinator.
 */
package unnamed;

public final class ShadowElement extends StateSpec {
    public final Shape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowElement(Shape shape, boolean clip, long ambientColor, long spotColor) {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public final BaseMeasurer createState() {
        return new BlockGraphicsLayerNode(new LayerBlock(this, (byte) 6));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowElement)) {
            return false;
        }
        ShadowElement shadowElement = (ShadowElement) obj;
        // Elevation is the constant 3.0 on both sides, so only shape, clip and the two colors can
        // make two elements differ.
        return DpMath.equalDp(3.0f, 3.0f) && kotlin.jvm.internal.Intrinsics.areEqual(this.shape, shadowElement.shape) && this.clip == shadowElement.clip && ColorValues.same(this.ambientColor, shadowElement.ambientColor) && ColorValues.same(this.spotColor, shadowElement.spotColor);
    }

    @Override
    public final void update(BaseMeasurer node) {
        BlockGraphicsLayerNode layerNode = (BlockGraphicsLayerNode) node;
        LayerBlock block = new LayerBlock(this, (byte) 6);
        // The block is stored even when detached. Only an attached node pushes it on, and a null
        // wrapped coordinator skips the push.
        layerNode.layerBlock = block;
        if (layerNode.node.isAttached) {
            NodeCoordinators coordinator = NodeCoordinators.requireCoordinator(layerNode, 2).wrapped;
            if (coordinator != null) {
                coordinator.updateLayerBlock(block, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds elevation, shape, clip, ambient and spot color in that order, multiplying by 31
        // between steps, so the hash depends on the same fields equals compares.
        int b = Bits.hashWith((this.shape.hashCode() + (Float.hashCode(3.0f) * 31)) * 31, 31, this.clip);
        int i = ColorValues.marker;
        return Long.hashCode(this.spotColor) + (b + Long.hashCode(this.ambientColor)) * 31;
    }

    @Override
    public final String toString() {
        // Elevation is formatted from the fixed 3.0, and both colors go through
        // ColorValues.describe.
        String c = DpMath.format(3.0f);
        String h = ColorValues.describe(this.ambientColor);
        String h2 = ColorValues.describe(this.spotColor);
        StringBuilder sb = new StringBuilder("ShadowGraphicsLayerElement(elevation=");
        sb.append(c);
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", clip=");
        sb.append(this.clip);
        sb.append(", ambientColor=");
        sb.append(h);
        sb.append(", spotColor=");
        sb.append(h2);
        sb.append(")");
        return sb.toString();
    }
}
