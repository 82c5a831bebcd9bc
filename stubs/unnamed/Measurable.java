// Compose UI stand-in: a layout modifier node (LayoutModifierNode): measures its child within packed
// constraints and answers the intrinsic sizes.
package unnamed;

public interface Measurable {
    Placeable measure(MeasureScope scope, IntrinsicContext child, long constraints);

    int minIntrinsicWidth(MeasureSpec scope, IntrinsicContext child, int height);

    int maxIntrinsicWidth(MeasureSpec scope, IntrinsicContext child, int height);

    int minIntrinsicHeight(MeasureSpec scope, IntrinsicContext child, int width);

    int maxIntrinsicHeight(MeasureSpec scope, IntrinsicContext child, int width);
}
