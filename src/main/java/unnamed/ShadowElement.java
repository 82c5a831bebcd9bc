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
        return new bx(new wn3(this, (byte) 6));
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
        return u21.b(3.0f, 3.0f) && kotlin.jvm.internal.Intrinsics.areEqual(this.shape, shadowElement.shape) && this.clip == shadowElement.clip && ni4.a(this.ambientColor, shadowElement.ambientColor) && ni4.a(this.spotColor, shadowElement.spotColor);
    }

    @Override
    public final void update(BaseMeasurer node) {
        bx layerNode = (bx) node;
        wn3 block = new wn3(this, (byte) 6);
        layerNode.O0 = block;
        if (layerNode.node.isAttached) {
            NodeCoordinators coordinator = a46.h(layerNode, 2).V0;
            if (coordinator != null) {
                coordinator.q1(block, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        int b = Bits.hashWith((this.shape.hashCode() + (Float.hashCode(3.0f) * 31)) * 31, 31, this.clip);
        int i = ColorValues.marker;
        return Long.hashCode(this.spotColor) + ar0.b(b, 31, this.ambientColor);
    }

    @Override
    public final String toString() {
        String c = u21.c(3.0f);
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
        return ar0.m(sb, h2, ")");
    }
}
