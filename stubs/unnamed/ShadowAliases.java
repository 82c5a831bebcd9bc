// Compose stand-in names (renamed Compose ui/graphics members) as ShadowElement calls them; each hands on
// to the Compose stand-in: Dp equality and format, colour equality, generated hash and toString steps,
// the node coordinator lookup, the graphics layer node and the shadow's layer block.
package unnamed;

import kotlin.jvm.functions.Function1;

/** Dp equals / toString. */
final class u21 {
    static boolean b(float a, float b) {
        return DpMath.equalDp(a, b);
    }

    static String c(float dp) {
        return DpMath.format(dp);
    }
}

/** Color equals. */
final class ni4 {
    static boolean a(long a, long b) {
        return ColorValues.same(a, b);
    }
}

/** Generated hashCode and toString steps. */
final class ar0 {
    static int b(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    static String m(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}

/** requireCoordinator(node, kind). */
final class a46 {
    static NodeCoordinators h(BaseMeasurer node, int kind) {
        NodeCoordinators coordinator = node.coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator;
    }
}

/** The node of a graphics layer set up by a block (BlockGraphicsLayerModifier). */
final class bx extends BaseMeasurer {
    public Object O0;

    bx(Object layerBlock) {
        this.O0 = layerBlock;
    }
}

/** Layer blocks by kind; kind 6 gives the layer a ShadowElement's shadow: 3 dp elevation, its shape, clip and colours. */
final class wn3 implements Function1<Object, Object> {
    final Object owner;
    final byte kind;

    wn3(Object owner, byte kind) {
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
