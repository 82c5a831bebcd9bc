// Compose stand-in: ShadowElement's graphics layer node and the shadow's layer block.
package unnamed;

import kotlin.jvm.functions.Function1;

/** The node of a graphics layer set up by a block (BlockGraphicsLayerModifier). */
final class BlockGraphicsLayerNode extends BaseMeasurer {
    public Object layerBlock;

    BlockGraphicsLayerNode(Object layerBlock) {
        this.layerBlock = layerBlock;
    }
}

/** Layer blocks by kind; kind 6 gives the layer a ShadowElement's shadow: 3 dp elevation, its shape, clip and colours. */
final class LayerBlock implements Function1<Object, Object> {
    final Object owner;
    final byte kind;

    LayerBlock(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 6) {
            throw new IllegalStateException("kind " + kind);
        }
        ShadowElement element = (ShadowElement) owner;
        LayerScope layer = (LayerScope) scope;
        layer.shadowElevation = layer.density * 3.0f;
        layer.shape = element.shape;
        layer.clip = element.clip;
        layer.ambientShadowColor = element.ambientColor;
        layer.spotShadowColor = element.spotColor;
        return UnitValue.INSTANCE;
    }
}
