/*
 * Wraps an Android PathMeasure so the stretch between two distances along its path is copied into
 * a Path2's underlying path, starting with a moveTo.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathSegmentMeasure {
   public final PathMeasure measure;

   public PathSegmentMeasure(PathMeasure measure) {
      this.measure = measure;
   }

   public final void extractSegment(float start, float end, Path2 path) {
      this.measure.getSegment(start, end, path.path, true);
   }
}
