/*
 * Derives all four intrinsic sizes from the single measure method. Each default wraps the scope in
 * an IntrinsicMeasureScope carrying the scope's layout direction, tags the request as Min or Max
 * and Width or Height, and measures under constraints built from the given size i. Height queries
 * read the result's height and width queries read its width, so implementers need to supply only
 * measure.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends Listener4 {
    public default int maxIntrinsicHeight(MeasureScope scope, Constraints constraints, int i) {
        // Height queries pass i as the second argument to createConstraints, while the width
        // queries pass it as the fourth.
        return this.measure(new IntrinsicMeasureScope(scope, scope.getLayoutDirection()), new IntrinsicRequest(constraints, IntrinsicSizeMode.Max, IntrinsicOrientation.Height, (byte) 2), UtilKt.createConstraints(0, i, 0, 0, 13)).height();
    }

    public default int maxIntrinsicWidth(MeasureScope scope, Constraints constraints, int i) {
        return this.measure(new IntrinsicMeasureScope(scope, scope.getLayoutDirection()), new IntrinsicRequest(constraints, IntrinsicSizeMode.Max, IntrinsicOrientation.Width, (byte) 2), UtilKt.createConstraints(0, 0, 0, i, 7)).width();
    }

    public default int minIntrinsicHeight(MeasureScope scope, Constraints constraints, int i) {
        return this.measure(new IntrinsicMeasureScope(scope, scope.getLayoutDirection()), new IntrinsicRequest(constraints, IntrinsicSizeMode.Min, IntrinsicOrientation.Height, (byte) 2), UtilKt.createConstraints(0, i, 0, 0, 13)).height();
    }

    public default int minIntrinsicWidth(MeasureScope scope, Constraints constraints, int i) {
        return this.measure(new IntrinsicMeasureScope(scope, scope.getLayoutDirection()), new IntrinsicRequest(constraints, IntrinsicSizeMode.Min, IntrinsicOrientation.Width, (byte) 2), UtilKt.createConstraints(0, 0, 0, i, 7)).width();
    }

    MeasureResult measure(IntrinsicMeasureScopeBase intrinsicMeasureScopeBase, Constraints constraints, long j);
}
