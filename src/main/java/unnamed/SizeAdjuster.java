/*
 * Layer transform callback that scales a layer by how far a drag offset falls short of its largest
 * anchor. Variant 0 enlarges the layer by that gap, relative to the float in the low 32 bits of
 * the layer size. Any other variant applies the inverse scale. Both set the transform origin to
 * (0.5, 0).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeAdjuster implements Function1 {
    public final byte variant;
    public final PanelState owner;

    public SizeAdjuster(PanelState owner, byte variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Unit unitValue = Unit.INSTANCE;
        float defaultScale = 1.0f;
        PanelState panelState = this.owner;
        LayerScope layerScope = (LayerScope) obj;

        switch (b) {
            case 0: {
                DragState dragState = panelState.state;
                float value = ((FloatCell) dragState.offset).floatValue();
                float size = dragState.anchors().maxAnchor();
                float extra;
                // extra is the remaining gap to the largest anchor. It is 0 once the offset
                // reaches or passes that anchor, which keeps the scale at 1.
                if (value < size) {
                    extra = size - value;
                } else {
                    extra = 0.0f;
                }
                // Example: a low size value of 100 with extra 20 gives a scale of 120 / 100 = 1.2.
                layerScope.setScale(extra > 0.0f
                        ? (Float.intBitsToFloat((int) (layerScope.size & 0xffffffffL)) + extra)
                        / Float.intBitsToFloat((int) (layerScope.size & 0xffffffffL)) : defaultScale);
                layerScope.setTransformOrigin(TransformOrigins.of(0.5f, 0.0f));
                return unitValue;
            }
            default: {
                DragState dragState = panelState.state;
                float value = ((FloatCell) dragState.offset).floatValue();
                float size = dragState.anchors().maxAnchor();
                float extra;
                if (value < size) {
                    extra = size - value;
                } else {
                    extra = 0.0f;
                }
                // The same gap, inverted: size 100 with extra 20 gives 1 / 1.2, about 0.83.
                layerScope.setScale(extra > 0.0f
                        ? 1.0f / ((Float.intBitsToFloat((int) (layerScope.size & 0xffffffffL)) + extra)
                        / Float.intBitsToFloat((int) (0xffffffffL & layerScope.size))) : defaultScale);
                layerScope.setTransformOrigin(TransformOrigins.of(0.5f, 0.0f));
                return unitValue;
            }
        }
    }
}
