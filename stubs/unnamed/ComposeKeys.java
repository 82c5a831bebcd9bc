// Compose stand-in: another name the decompiled callers use for the setters a layout node takes; it hands on to UiConstants.
package unnamed;

public final class ComposeKeys {
    private ComposeKeys() {
    }

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_MEASURE_POLICY = UiConstants.SET_MEASURE_POLICY;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_DENSITY = UiConstants.SET_DENSITY;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_LAYOUT_DIRECTION = UiConstants.SET_LAYOUT_DIRECTION;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_VIEW_CONFIGURATION = UiConstants.SET_VIEW_CONFIGURATION;
}
