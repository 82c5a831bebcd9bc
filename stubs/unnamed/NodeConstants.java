// Compose stand-in: another name the decompiled callers use for the setters a layout node takes; it hands on to UiConstants.
package unnamed;

public final class NodeConstants {
    private NodeConstants() {
    }

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_MODIFIER = UiConstants.SET_MODIFIER;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_MEASURE_POLICY = UiConstants.SET_MEASURE_POLICY;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_LOCAL_MAP = UiConstants.SET_LOCALS;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_COMPOSITE_KEY = UiConstants.SET_KEY_HASH;
}
