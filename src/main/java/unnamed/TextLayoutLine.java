/*
 * Holds one measured line of runs and forwards every measure query, such as size, alignment lines
 * and placement blocks, to the wrapped previous outcome. shiftBy moves all runs along one axis in
 * place. It returns a new line sharing the same run list when the shift stays inside the padding,
 * or null otherwise. packedSize combines the delegate's width and height into one long.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/** Measure result that delegates to {@code previous} and keeps the measured runs. */
public final class TextLayoutLine implements MeasureOutcome {
  /**
   * Must be non-null for shiftBy; its width bounds the shifted start index.
   */
  public final LayoutRun layoutRun;
  public final int startIndex;
  public final boolean endOfLine;
  public final float width;
  public final MeasureOutcome previous;
  public final float height;
  public final boolean hyphenated;
  public final CoroutineScope style;
  public final Density measure;
  public final long offset;
  public final int spacing;
  public final List runs;
  public final int leftPadding;
  public final int rightPadding;
  public final int flags;
  public final Orientation bidi;
  public final int bounds;
  public final int lineCount;

  public TextLayoutLine(LayoutRun layoutRun, int startIndex, boolean endOfLine, float width, MeasureOutcome previous,
      float height, boolean hyphenated, CoroutineScope style, Density measure, long offset, int spacing, List runs,
      int leftPadding, int rightPadding, int flags, Orientation bidi, int bounds, int lineCount) {
    this.layoutRun = layoutRun;
    this.startIndex = startIndex;
    this.endOfLine = endOfLine;
    this.width = width;
    this.previous = previous;
    this.height = height;
    this.hyphenated = hyphenated;
    this.style = style;
    this.measure = measure;
    this.offset = offset;
    this.spacing = spacing;
    this.runs = runs;
    this.leftPadding = leftPadding;
    this.rightPadding = rightPadding;
    this.flags = flags;
    this.bidi = bidi;
    this.bounds = bounds;
    this.lineCount = lineCount;
  }

  @Override
  public final int getHeight() {
    return previous.getHeight();
  }

  @Override
  public final int getWidth() {
    return previous.getWidth();
  }

  @Override
  public final Map getAlignmentLines() {
    return previous.getAlignmentLines();
  }

  @Override
  public final void placeChildren() {
    previous.placeChildren();
  }

  @Override
  public final Callback2 getLayoutBlock() {
    return previous.getLayoutBlock();
  }

  @Override
  public final Callback1 getPlacementBlock() {
    return previous.getPlacementBlock();
  }

  @Override
  public final Callback1 getRulersBlock() {
    return previous.getRulersBlock();
  }

  /**
   * Shifts all runs by {@code offset} without remeasuring and returns the shifted copy, or
   * {@code null} when the shift cannot be applied this way.
   */
  public final TextLayoutLine shiftBy(int offset, boolean forcePlacement) {
    // The shift is refused for hyphenated lines, for an empty run list and for a missing layout
    // run.
    if (!this.hyphenated) {
      List runs = this.runs;
      if (!runs.isEmpty()) {
        LayoutRun layoutRun = this.layoutRun;
        if (layoutRun != null) {
          int thisWidth = layoutRun.getWidth();
          // Example: startIndex 5 with offset 2 gives fromIndex 3, which is valid only if 3 is
          // below the layout run's width.
          int fromIndex = startIndex - offset;
          if (fromIndex >= 0 && fromIndex < thisWidth) {
            LayoutRun firstRun = (LayoutRun) ListUtils.first(runs);
            LayoutRun lastRun = (LayoutRun) ListUtils.last(runs);
            // A run flagged endOfLine at either end blocks the shift.
            if (!firstRun.endOfLine && !lastRun.endOfLine) {
              int firstOffset = firstRun.offset;
              int rightPadding = this.rightPadding;
              int leftPadding = this.leftPadding;
              // A negative offset is refused when -offset reaches the smaller run end, computed as
              // width plus offset minus padding. For example, a first run of width 20 at offset 4
              // with leftPadding 2 gives 22, so a shift of -22 or beyond returns null.
              if (offset < 0) {
                int firstEnd = firstRun.getWidth() + firstOffset - leftPadding;
                int lastOffset = lastRun.offset;
                if (Math.min(firstEnd, lastRun.getWidth() + lastOffset - rightPadding) <= -offset) {
                  return null;
                }
              } else if (Math.min(leftPadding - firstOffset, rightPadding - lastRun.offset) <= offset) {
                return null;
              }
              int size = runs.size();
              boolean removed = false;
              // Runs are changed in place, so this line and the returned one both see the shifted
              // values.
              for (int index = 0; index < size; index++) {
                LayoutRun run = (LayoutRun) runs.get(index);
                int[] intBounds = run.bounds;
                if (!run.endOfLine) {
                  run.offset += offset;
                  int length = intBounds.length;
                  // Only the odd entries hold positions along the shifted axis.
                  for (int n = 0; n < length; n++) {
                    // For example, bounds {a, b, c, d} become {a, b+offset, c, d+offset}.
                    if ((n & 1) != 0) {
                      intBounds[n] += offset;
                    }
                  }
                  // With forcePlacement, the animation state stored under the run's key is updated
                  // once for each foreign object, receiving that object's index.
                  if (forcePlacement) {
                    int objectCount = run.foreignObjects.size();
                    for (int y = 0; y < objectCount; y++) {
                      AnimationHolder animation = run.animation;
                      Object key = run.key;
                      Animations.update(((Registry) animation.states).get(key), y);
                    }
                  }
                }
              }
              // The new line is flagged as end of line when this line already was or when the
              // shift is positive.
              boolean hasLineRemoved = this.endOfLine || offset > 0 ? true : removed;
              // The returned line keeps the same runs, paddings and delegate, uses fromIndex as
              // its start and takes offset as its width.
              return new TextLayoutLine(this.layoutRun, fromIndex, hasLineRemoved, offset, previous, height, this.hyphenated,
                      style, this.measure, this.offset, spacing, runs, this.leftPadding, this.rightPadding, flags, bidi,
                      this.bounds, lineCount);
            }
          }
        }
      }
    }
    return null;
  }

  /** Width in the upper and height in the lower 32 bits. */
  public final long packedSize() {
    MeasureOutcome previous = this.previous;
    // Example: width 100 and height 40 give 0x0000006400000028. Masking the height stops a
    // negative int from filling the upper 32 bits with sign bits.
    return (long) previous.getWidth() << 32 | previous.getHeight() & 0xffffffffL;
  }
}
