/*
 * Base for a lookahead layout delegate bound to one NodeWrapper. It keeps its own position,
 * measure result and alignment lines, and reads density, font scale, layout direction and parent
 * data from the wrapped node. Parent and child delegates come from the wrapped node's parent and
 * child. placeAt stores the position and then places children unless skipPlacement is set. A
 * position change marks the owner's layout delegate dirty and requests a placement update.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadCoordinator extends MeasureSpec implements IntrinsicContext {
 public LinkedHashMap alignmentLines;
 public Placeable measureResult;
 public final PlacementScope placementScope;
 public long position;
 public final NodeWrapper wrapped;
 public final MeasurementCache measurementCache;

 public LookaheadCoordinator(NodeWrapper nodeWrapper) {
  this.wrapped = nodeWrapper;
  this.position = 0L;
  this.placementScope = new PlacementScope(this);
  MeasurementCache emptyCache = MeasurementCacheDefaults.EMPTY;
  this.measurementCache = new MeasurementCache();
 }

 @Override
 public final void placeAtPosition() {
  placeAt(this.position, 0.0f, null);
 }

 public void placeChildren() {
  requireMeasureResult().place();
 }

 public final void setPosition(long position) {
  // Dirty marking happens only on an actual change. The measure result is re-applied on every call
  // while not detached, even when the position is the same, and that throws if not yet measured.
  if (!PositionUtils.isEqual(this.position, position)) {
   this.position = position;
   NodeWrapper nodeWrapper = this.wrapped;
   LayoutDelegate layoutDelegate = nodeWrapper.owner.nodes.layoutDelegate;
   if (layoutDelegate != null) {
    layoutDelegate.markDirty();
   }
   MeasureSpec.requestPlacementUpdate(nodeWrapper);
  }
  if (!detached) {
   applyMeasureResult(requireMeasureResult());
  }
 }

 /**
  * Walks up through parent lookahead delegates until reaching the target, summing packed
  * positions. When z is true, delegates placed in lookahead are skipped. Example: this at (10, 0)
  * under a parent at (5, 5) with the grandparent as target gives (15, 5). The target must be this
  * delegate or an ancestor.
  */
 public final long positionOffsetUntil(LookaheadCoordinator lookaheadCoordinator, boolean z) {
  LookaheadCoordinator lookaheadDelegate = this;
  long offset = 0L;
  while (!lookaheadDelegate.equals(lookaheadCoordinator)) {
   if (!lookaheadDelegate.placedInLookahead || !z) {
    offset = PositionUtils.plus(offset, lookaheadDelegate.position);
   }
   NodeWrapper nodeWrapper = lookaheadDelegate.wrapped.parent;
   nodeWrapper.getClass();
   lookaheadDelegate = nodeWrapper.getLookahead();
   lookaheadDelegate.getClass();
  }
  return offset;
 }

 public final void setMeasureResult(Placeable placeable) {
  if (placeable != null) {
   int width = placeable.width();
   // Size packs width in the high 32 bits and height in the low 32 bits: width 100, height 40
   // gives (100 << 32) | 40.
   setSize(placeable.height() & 0xffffffffL | (long) width << 32);
  } else {
   setSize(0L);
  }
  // Alignment lines are copied only for a new non-null result when either side has lines and they
  // differ. The layout delegate's dirty flag is cleared first, and that delegate must exist at
  // this point.
  if (!Objects2.equals(this.measureResult, placeable) && placeable != null) {
   Map map = this.alignmentLines;
   if (((map != null && !map.isEmpty()) || !placeable.alignmentLines().isEmpty()) && !Objects2.equals(placeable.alignmentLines(), this.alignmentLines)) {
    LayoutDelegate layoutDelegate = this.wrapped.owner.nodes.layoutDelegate;
    layoutDelegate.getClass();
    layoutDelegate.dirtyFlag.clear();
    LinkedHashMap map2 = this.alignmentLines;
    if (map2 == null) {
     map2 = new LinkedHashMap();
     this.alignmentLines = map2;
    }
    map2.clear();
    map2.putAll(placeable.alignmentLines());
   }
  }
  this.measureResult = placeable;
 }

 @Override
 public final float getDensity() {
  return this.wrapped.getDensity();
 }

 @Override
 public final void placeAt(long j, float f, Function function) {
  setPosition(j);
  if (skipPlacement) {
   return;
  }
  placeChildren();
 }

 @Override
 public final LayoutDirection getLayoutDirection() {
  return this.wrapped.owner.layoutDirection;
 }

 @Override
 public final Object getParentData() {
  return this.wrapped.getParentData();
 }

 @Override
 public final float getFontScale() {
  return this.wrapped.getFontScale();
 }

 @Override
 public final MeasureSpec getChild() {
  NodeWrapper nodeWrapper = this.wrapped.child;
  if (nodeWrapper != null) {
   return nodeWrapper.getLookahead();
  }
  return null;
 }

 @Override
 public final boolean isLookahead() {
  return true;
 }

 @Override
 public final PlacementScopeBase getPlacementScope() {
  return this.placementScope;
 }

 @Override
 public final boolean hasMeasureResult() {
  if (this.measureResult != null) {
   return true;
  }
  return false;
 }

 @Override
 public final LayoutOwner getOwner() {
  return this.wrapped.owner;
 }

 @Override
 public final Placeable requireMeasureResult() {
  Placeable placeable = this.measureResult;
  if (placeable == null) {
   // Callers such as placeChildren and setPosition rely on this to fail before the first
   // measurement rather than work with a null result.
   throw StringHelpers.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
  }
  return placeable;
 }

 @Override
 public final MeasureSpec getParent() {
  NodeWrapper nodeWrapper = this.wrapped.parent;
  if (nodeWrapper != null) {
   return nodeWrapper.getLookahead();
  }
  return null;
 }

 @Override
 public final long getPosition() {
  return this.position;
 }
}
