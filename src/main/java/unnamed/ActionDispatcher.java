/*
 * Implements one Function1 whose behaviour is fixed by the byte kind set at construction. invoke
 * switches on kind, casts the three stored objects to the types that branch expects, and applies
 * them to the single argument. The branches cover view and text drawing, animation frames, scroll
 * and placement callbacks, menu and list building, preference bookkeeping, coroutine launches and
 * error routing. The dedicated constructors each pin one kind, while the generic constructor
 * accepts any kind, so its objects must match that branch's casts or invoke fails with
 * ClassCastException. Most branches return UnitValue.value; the others return a dispose action, a
 * Boolean, null, their Void argument or a Blob.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import org.signal.libsignal.keytrans.Store;
import org.signal.libsignal.net.KeyTransparency;
import org.signal.libsignal.protocol.ServiceId;

/**
 * Holds no mutable state of its own; everything a branch changes lives in the captured objects or
 * the argument, so one instance can be invoked repeatedly.
 */
public final class ActionDispatcher implements Function1 {
  /**
   * Selects the branch in invoke; any value outside 0 to 28 falls to the default branch, which
   * reads its captures as a transform pair, a result holder and a map key.
   */
  public final byte kind;
  /**
   * The meaning of these three operands depends on kind, and some constructors store them out of
   * parameter order, so always read them through the branch that matches kind.
   */
  public final Object first;
  public final Object second;
  public final Object third;

  /**
   * Selects kind 7, the scroll-animation step; only config, job and updater are stored.
   */
  public ActionDispatcher(ScrollableConfig config, Counter counter, CoroutineJob job, AxisUpdater updater) {
    this.kind = 7;
    this.first = config;
    this.second = job;
    this.third = updater;
  }

  /**
   * Selects kind 17, which places both lists inside a single placement block and then reads the
   * state; the flag is not stored.
   */
  public ActionDispatcher(MutableLiveState state, ArrayList placements, List extraPlacements, boolean flag) {
    this.kind = 17;
    this.first = state;
    this.second = placements;
    this.third = extraPlacements;
  }

  /**
   * Selects kind 10, a per-frame animation step that passes each value delta through the easing
   * and records the velocity.
   */
  public ActionDispatcher(FloatHolder previous, FloatEasing easing, FloatHolder velocity, ContextRunner runner) {
    this.kind = 10;
    this.first = previous;
    this.second = easing;
    this.third = velocity;
  }

  /**
   * Selects kind 28, the error handler that relaunches a retry using owner and extra; spec is not
   * stored.
   */
  public ActionDispatcher(LayoutOwner owner, LayoutLabel label, LayoutSpec spec, LayoutExtra extra) {
    this.kind = 28;
    this.first = owner;
    this.second = label;
    this.third = extra;
  }

  /**
   * view is stored in second and provider in third, the reverse of the parameter order, which is
   * the layout case 0 casts against.
   */
  public ActionDispatcher(Node node, Provider provider, Node view) {
    this.kind = 0;
    this.first = node;
    this.third = provider;
    this.second = view;
  }

  /**
   * Used for every kind without a dedicated constructor; the caller must pass the objects in the
   * order the chosen branch casts them.
   */
  public ActionDispatcher(Object first, Object second, Object third, byte kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Selects kind 15; the two strings go to first and second and the set key to third, while case
   * 15 reaches Stage only through its static keys, so stage is not stored.
   */
  public ActionDispatcher(Stage stage, String current, String expected, Cache setKey) {
    this.kind = 15;
    this.first = current;
    this.second = expected;
    this.third = setKey;
  }

  @Override
  public final Object invoke(Object arg) {
    byte kind = this.kind;
    float zero = 0.0f;
    long zeroOffset = 0;
    // handled stays false unless a branch sets it, so cases 14 and 24 report not handled by
    // default; result likewise stays null for branches that never assign it.
    boolean handled = false;
    Object result = null;
    switch (kind) {
      case 0:
        {
          ComposeHostView hostView = null;
          ViewHost holder = (Node) this.first;
          Provider provider = (Provider) this.third;
          View view = (Node) this.second;
          // The Compose canvas is converted to an Android Canvas further down, and only when the
          // owner is a ComposeHostView.
          DrawCanvas drawCanvas = ((DrawScope) arg).drawContext().canvas();
          // Nothing is drawn when the view's visibility is 8, and in that case isDrawing is left
          // untouched.
          if (holder.view.getVisibility() != 8) {
            // isDrawing is true only around the draw, and it is reset to false even when the owner
            // is not a ComposeHostView and nothing is drawn.
            holder.isDrawing = true;
            Owner owner = provider.owner;
            if (owner instanceof ComposeHostView) hostView = (ComposeHostView) owner;
            if (hostView != null) {
              Canvas canvas = CanvasUtils.toCanvas(drawCanvas);
              // The getClass call only forces a null check on the views handler; the handler
              // itself is not used.
              hostView.getAndroidViewsHandler$ui().getClass();
              view.draw(canvas);
            }
            holder.isDrawing = false;
          }
          return UnitValue.value;
        }
      case 1:
        {
          ValueAnimation animation = (ValueAnimation) this.first;
          AnimationEndState endState = (AnimationEndState) this.second;
          Deferred clamped = (Deferred) this.third;
          AnimationScope scope = (AnimationScope) arg;
          // Copies the scope into the animation state before the current value is read, so the
          // clamp sees this frame's value.
          AnimationUtils.updateState(scope, animation.state);
          LazyValue current = scope.valueState;
          // If clamp returns a different value, both states are pinned to it, the animation is
          // cancelled and the deferred flag records the early stop. Example: if clamp maps 104 to
          // 100, both states become 100 and the animation ends.
          Object bounded = animation.clamp(current.getValue());
          if (!ObjectsUtil.areEqual(bounded, current.getValue())) {
            animation.state.valueState.setValue(bounded);
            endState.valueState.setValue(bounded);
            scope.cancelAnimation();
            clamped.value = true;
          }
          return UnitValue.value;
        }
      case 2:
        {
          Function1 onChange = (Function1) this.first;
          MutableLiveState valueState = (MutableLiveState) this.second;
          MutableLiveState textState = (MutableLiveState) this.third;
          Entry entry = (Entry) arg;
          // valueState always receives the full entry, even when the text is unchanged.
          valueState.setValue(entry);
          // The comparison reads the old text before it is overwritten, so onChange fires only
          // when the text itself differs, not when only other parts of the entry changed.
          boolean unchanged = ObjectsUtil.areEqual((String) textState.getValue(), entry.content.text);
          Alignment content = entry.content;
          textState.setValue(content.text);
          if (!unchanged) {
            onChange.invoke(content.text);
          }
          return UnitValue.value;
        }
      case 3:
        {
          String label = (String) this.first;
          CoroutineScope scope = (CoroutineScope) this.second;
          TargetState target = (TargetState) this.third;
          Channel receiver = (Channel) arg;
          // Stores under actionKey a labeled action whose body is a lambda capturing scope and
          // target.
          ActionLambda action = new ActionLambda(scope, target, (byte) 9);
          Descriptor[] descriptors = ChannelUtils.descriptors;
          receiver.set(PropertyKeys.actionKey, new LabeledAction(label, action));
          return UnitValue.value;
        }
      case 4:
        {
          RealBackend backend = (RealBackend) this.first;
          String key = (String) this.second;
          MutableLiveState queryState = (MutableLiveState) this.third;
          String query = (String) arg;
          // getClass acts as a null check on the query before it is stored.
          query.getClass();
          // The query state is updated before any session work, so it changes even when no session
          // exists; the update task is launched for every query, including an empty one.
          queryState.setValue(query);
          ProviderWrapper session = backend.session;
          if (session != null) {
            ContextSwitch.launch(backend.scope, null, null, new SessionUpdateTask(session, query, key, null, (byte) 4), 3);
          }
          // A refresh is launched only for a non-empty query; backend.session is read again here
          // instead of reusing the earlier local.
          if (query.length() > 0) {
            ProviderWrapper currentSession = backend.session;
            if (currentSession != null) {
              ContextSwitch.launch(backend.scope, null, null, new SessionRefreshTask(currentSession, key, null, (byte) 3), 3);
            }
          }
          return UnitValue.value;
        }
      case 5:
        {
          FloatHolder holder = (FloatHolder) this.first;
          MutableLiveState flagState = (MutableLiveState) this.second;
          MutableFloat progress = (MutableFloat) this.third;
          Offset offset = (Offset) arg;
          // Sets the flag to true and puts both progress and the holder back to 0; the offset
          // argument itself is not read.
          flagState.setValue(Boolean.TRUE);
          progress.set(0.0f);
          holder.value = 0.0f;
          return UnitValue.value;
        }
      case 6:
        {
          Subscription subscription = (Subscriber) this.first;
          IntHolder counter = (IntHolder) this.second;
          ArrayList list = (ArrayList) this.third;
          Boolean outcome;
          // Completes with true on the first true answer. Otherwise each false answer is counted,
          // and false is sent only when the count equals the list size. Example: a list of 3
          // answering false, false, false completes false on the third answer.
          if ((Boolean) arg) {
            outcome = Boolean.TRUE;
            subscription.complete(outcome);
          } else if (++counter.count == list.size()) {
            outcome = Boolean.FALSE;
            subscription.complete(outcome);
          }
          return UnitValue.value;
        }
      case 7:
        {
          ScrollableConfig config = (ScrollableConfig) this.first;
          CoroutineJob job = (CoroutineJob) this.second;
          AxisUpdater updater = (AxisUpdater) this.third;
          float floatValue = (Float) arg;
          float sign;
          // sign flips the delta when the direction differs, and it is applied again to the
          // consumed amount so both values are compared in the caller's direction.
          if (config.sameDirection) {
            sign = 1.0f;
          } else {
            sign = -1.0f;
          }
          float delta = sign * floatValue;
          ScrollState scrollState = config.scrollState;
          // The delta becomes an offset and is reversed if needed before scrolling; the consumed
          // offset is then reversed back and turned into a float.
          long offset = scrollState.reverseIfNeeded(scrollState.toOffset(delta));
          ScrollState target = updater.state;
          float consumed = scrollState.toFloat(scrollState.reverseIfNeeded(target.performScroll(target.scrollScope, offset, 1))) * sign;
          // If less was consumed than requested, the job is cancelled so the animation stops.
          // Example: asked 10, consumed 4, so 4 < 10 cancels the job with the message shown.
          if (Math.abs(consumed) < Math.abs(floatValue)) {
            String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ")";
            CancellationException e = new CancellationException(message);
            e.initCause(null);
            job.cancel(e);
          }
          return UnitValue.value;
        }
      case 8:
        {
          PlaybackTiming unspecified = PlaybackTiming.UNSPECIFIED;
          TextFieldState state = (TextFieldState) this.first;
          long selection = ((Entry) this.second).selection;
          OffsetMapper mapper = (OffsetMapper) this.third;
          DrawScope scope = (DrawScope) arg;
          // Nothing is drawn until a layout result exists.
          LayoutResult layoutResult = state.layoutResult();
          if (layoutResult != null) {
            DrawCanvas canvas = scope.drawContext().canvas();
            long highlight = ((TextRange) state.selectionState.getValue()).packed;
            long preview = ((TextRange) state.previewState.getValue()).packed;
            TextLayout layout = layoutResult.value;
            Scale paragraph = layout.paragraph;
            Placeable input = layout.input;
            HighlightPaint paint = state.highlightPaint;
            long highlightColor = state.highlightColor;
            // At most one highlight is drawn, in this priority: the selection-state range, then
            // the preview range, then the entry's own selection. Each range is mapped through the
            // offset mapper and skipped when it maps to an empty span.
            if (!TextRange.isCollapsed(highlight)) {
              paint.setColor(highlightColor);
              int start = mapper.map(TextRange.min(highlight));
              int end = mapper.map(TextRange.max(highlight));
              if (start != end) {
                canvas.drawPath(layout.pathForRange(start, end), paint);
              }
            } else if (!TextRange.isCollapsed(preview)) {
              // The preview tint comes from the text colour. The value 16L counts as absent and is
              // replaced by ColorValue.DEFAULT, and the alpha is scaled to 20%. Example: base
              // alpha 1.0 gives 0.2.
              long textColor = input.style.color();
              ColorValue color = new ColorValue(textColor);
              if (textColor == 16L) {
                color = null;
              }
              long baseColor;
              if (color != null) {
                baseColor = color.value;
              } else {
                baseColor = ColorValue.DEFAULT;
              }
              paint.setColor(ColorValue.copyAlpha(ColorValue.alpha(baseColor) * 0.2f, baseColor));
              int start = mapper.map(TextRange.min(preview));
              int end = mapper.map(TextRange.max(preview));
              if (start != end) {
                canvas.drawPath(layout.pathForRange(start, end), paint);
              }
            } else if (!TextRange.isCollapsed(selection)) {
              paint.setColor(highlightColor);
              int start = mapper.map(TextRange.min(selection));
              int end = mapper.map(TextRange.max(selection));
              if (start != end) {
                canvas.drawPath(layout.pathForRange(start, end), paint);
              }
            }
            int clip;
            // The canvas is clipped to the layout size only when the text overflows and the
            // overflow mode is not 3.
            if (layout.hasOverflow() && input.overflowMode != 3) {
              clip = 1;
            } else {
              clip = 0;
            }
            if (clip != 0) {
              long size = layout.size;
              Metric bounds = RectUtils.fromSize(0L, (long) Float.floatToRawIntBits((int) (size >> 32)) << 32 | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
              canvas.save();
              DrawCanvas.clipRect(canvas, bounds);
            }
            Transition spanStyle = input.style.spanStyle;
            Decoration decorationValue = spanStyle.decoration;
            PlaybackTiming foreground = spanStyle.foreground;
            // A missing decoration, shadow or draw style falls back to NONE, NONE or Fill, so the
            // paint calls never receive null for these.
            Decoration decoration = decorationValue == null ? Decoration.NONE : decorationValue;
            Shadow shadowValue = spanStyle.shadow;
            Shadow shadow = shadowValue == null ? Shadow.NONE : shadowValue;
            DrawStyle drawStyleValue = spanStyle.drawStyle;
            DrawStyle drawStyle = drawStyleValue == null ? Fill.INSTANCE : drawStyleValue;
            try {
              // A brush foreground takes precedence over a solid colour. An unspecified foreground
              // uses alpha 1 with a brush, or ColorValue.DEFAULT without one.
              Brush brush = foreground.brush();
              if (brush != null) {
                Scale.paintBrush(paragraph, canvas, brush, foreground != unspecified ? foreground.alpha() : 1.0f, shadow, decoration, drawStyle);
              } else {
                long paintColor;
                if (foreground != unspecified) {
                  paintColor = foreground.color();
                } else {
                  paintColor = ColorValue.DEFAULT;
                }
                Scale.paintColor(paragraph, canvas, paintColor, shadow, decoration, drawStyle);
              }
            } finally {
              // Restore runs in finally, so the save made for the clip is undone even if painting
              // throws.
              if (clip != 0) {
                canvas.restore();
              }
            }
          }
          return UnitValue.value;
        }
      case 9:
        {
          UnitValue unit = UnitValue.value;
          LayoutLabel source = (LayoutLabel) this.first;
          Subscriber subscriber = (Subscriber) this.second;
          Function1 callback = (Function1) this.third;
          Throwable e = (Throwable) arg;
          // A CancellationException is passed on as a cancel, and any other throwable completes
          // the subscriber exceptionally. A null throwable means success: the source's result goes
          // to callback first, then the subscriber completes with unit.
          if (e != null) {
            if (e instanceof CancellationException) {
              subscriber.cancel((CancellationException) e);
            } else {
              subscriber.completeExceptionally(e);
            }
          } else {
            callback.invoke(source.getResult());
            subscriber.complete(unit);
          }
          return unit;
        }
      case 10:
        {
          FloatHolder previous = (FloatHolder) this.first;
          FloatEasing easing = (FloatEasing) this.second;
          FloatHolder velocity = (FloatHolder) this.third;
          AnimationScope scope = (AnimationScope) arg;
          // delta is the movement since the previous frame; previous then advances to the current
          // value, so the next frame measures from here.
          float delta = ((Number) scope.valueState.getValue()).floatValue() - previous.value;
          float consumed = easing.apply(delta);
          previous.value = ((Number) scope.valueState.getValue()).floatValue();
          // velocity is converted from the scope's vector through the type converter on every
          // frame, so it holds the latest velocity whether the animation continues or is
          // cancelled.
          velocity.value = ((Number) ((Function1) scope.typeConverter.convertFromVector).invoke(scope.velocityVector)).floatValue();
          // Cancels when the easing consumed an amount differing from delta by more than 0.5.
          // Example: delta 10 and consumed 9.2 differ by 0.8 and cancel; consumed 9.7 continues.
          if (Math.abs(delta - consumed) > 0.5f) {
            scope.cancelAnimation();
          }
          return UnitValue.value;
        }
      case 11:
        {
          MenuModel model = (MenuModel) this.first;
          Context context = (Context) this.second;
          MenuState menuState = (MenuState) this.third;
          MenuBuilder builder = (MenuBuilder) arg;
          List items = model.items;
          int size = items.size();
          // Items are added in model order: custom items, text-classification items and separators
          // each become a builder entry, and items of any other type are skipped.
          for (int i = 0; i < size; i++) {
            MenuItem item = (MenuItem) items.get(i);
            if (item instanceof CustomMenuItem) {
              CustomMenuItem custom;
              LabelLambda label = new LabelLambda(custom = (CustomMenuItem) item, (byte) 8);
              ComposableLambda icon;
              // An iconRes of 0 means no icon is built.
              if (custom.iconRes == 0) {
                icon = null;
              } else {
                IconLambda iconContent = new IconLambda(custom, (byte) 0);
                icon = new ContentBlock(-1930700965, true, iconContent);
              }
              MenuBuilder.addItem(builder, label, icon, new ActionLambda(custom, menuState, (byte) 19), 6);
            } else if (item instanceof TextActionItem) {
              TextActionItem textAction = (TextActionItem) item;
              // Text-classification items need a context; with a null context they are left out of
              // the menu.
              if (context != null) {
                int index = textAction.actionIndex;
                TextClassification classification = textAction.classification;
                Drawable drawable = textAction.icon;
                // A negative actionIndex uses the whole classification, handled through the
                // context. Otherwise the RemoteAction at that index is used, so the index must lie
                // within getActions().
                if (index < 0) {
                  LabelLambda label = new LabelLambda(classification, (byte) 26);
                  ComposableLambda icon;
                  if (drawable != null) {
                    DrawableIconLambda iconContent = new DrawableIconLambda(drawable, (byte) 0);
                    icon = new ContentBlock(-1123224187, true, iconContent);
                  } else {
                    icon = null;
                  }
                  MenuBuilder.addItem(builder, label, icon, new ContextLambda(context, classification, (byte) 18), 6);
                } else {
                  RemoteAction action = (RemoteAction) classification.getActions().get(index);
                  LabelLambda label = new LabelLambda(action, (byte) 27);
                  ComposableLambda icon;
                  if (drawable != null) {
                    DrawableIconLambda iconContent = new DrawableIconLambda(drawable, (byte) 1);
                    icon = new ContentBlock(1106162332, true, iconContent);
                  } else {
                    icon = null;
                  }
                  MenuBuilder.addItem(builder, label, icon, new RemoteActionLambda(action, (byte) 29), 6);
                }
              }
            } else if (item instanceof MenuSeparator) {
              // Separators are appended directly to the builder's entries rather than through
              // addItem.
              builder.entries.add(MenuElements.SEPARATOR);
            }
          }
          return UnitValue.value;
        }
      case 12:
        {
          UnitValue unit = UnitValue.value;
          MeasureScope measureScope = (ScopedMeasureNode) this.first;
          AnchoredOffsetNode node = (AnchoredOffsetNode) this.second;
          TrackKey placeable = (TrackKey) this.third;
          TrackBinder placement = (TrackBinder) arg;
          // During lookahead the node is placed at the anchor position of its target value;
          // otherwise it uses the current offset from requireOffset.
          boolean lookingAhead = measureScope.isLookingAhead();
          AnchorState anchorState = node.anchorState;
          float offset;
          if (lookingAhead) {
            offset = anchorState.anchors().positionOf(((StateHolder) node.anchorState.targetValue).getValue());
          } else {
            offset = anchorState.requireOffset();
          }
          Orientation orientation = node.orientation;
          float x;
          // The offset applies only along the node's orientation; the other axis stays 0.
          if (orientation == Orientation.Horizontal) {
            x = offset;
          } else {
            x = 0.0f;
          }
          float y;
          if (orientation == Orientation.Vertical) {
            y = offset;
          } else {
            y = zero;
          }
          // inPlacement is true only around the place call and is cleared straight after it.
          placement.inPlacement = true;
          TrackBinder.place(placement, placeable, MathUtils.roundToInt(x), MathUtils.roundToInt(y));
          placement.inPlacement = false;
          return unit;
        }
      case 13:
        {
          UnitValue unit = UnitValue.value;
          Orientation horizontal = Orientation.Horizontal;
          MeasureScope measureScope = (ScopedMeasureNode) this.first;
          DraggableOffsetNode node = (DraggableOffsetNode) this.second;
          TrackKey placeable = (TrackKey) this.third;
          TrackBinder placement = (TrackBinder) arg;
          boolean lookingAhead = measureScope.isLookingAhead();
          DragAnchorState anchorState = node.anchorState;
          float offset;
          if (lookingAhead) {
            offset = anchorState.anchors().positionOf(((StateHolder) node.anchorState.targetValue).getValue());
          } else {
            offset = anchorState.requireOffset();
          }
          float sign;
          // Horizontal offsets are mirrored in right-to-left layouts and vertical ones never are.
          // Example: offset 40 in a horizontal Rtl layout gives x = -40 and y = 0.
          if (NodeUtils.requireLayoutNode(node).layoutDirection == Direction.Rtl && node.orientation == horizontal) {
            sign = -1.0f;
          } else {
            sign = 1.0f;
          }
          Orientation orientation = node.orientation;
          float x;
          if (orientation == horizontal) {
            x = sign * offset;
          } else {
            x = 0.0f;
          }
          float y;
          if (orientation == Orientation.Vertical) {
            y = offset;
          } else {
            y = zero;
          }
          placement.inPlacement = true;
          TrackBinder.place(placement, placeable, MathUtils.roundToInt(x), MathUtils.roundToInt(y));
          placement.inPlacement = false;
          return unit;
        }
      case 14:
        {
          EmptyState origin = (EmptyState) this.first;
          FocusManager manager = (FocusManager) this.second;
          Function1 onFound = (Function1) this.third;
          EmptyState candidate = (EmptyState) arg;
          // The origin itself yields false. Landing on the root node is reported as an illegal
          // state, and any other candidate goes to onFound, whose Boolean becomes the result.
          if (!ObjectsUtil.areEqual(candidate, origin)) {
            if (ObjectsUtil.areEqual(candidate, manager.rootNode)) {
              Logger2.throwIllegalState("Focus search landed at the root.");
              return result;
            }
            handled = (Boolean) onFound.invoke(candidate);
          }
          result = handled;
          return result;
        }
      case 15:
        {
          String current = (String) this.first;
          String expected = (String) this.second;
          Cache setKey = (Cache) this.third;
          PrefStore store = (PrefStore) arg;
          Long zeroCount = 0L;
          Cache countKey = Stage.countKey;
          Cache lastKey = Stage.lastKey;
          String oldestKey = "";
          // Same string as the last call: if a stored entry for current exists and is not named
          // expected, it is removed and current is added to the set under setKey.
          if (((String) PrefsUtils.getOrDefault(store, lastKey, oldestKey)).equals(current)) {
            Cache cached = Stage.find(store, current);
            if (cached != null && !cached.name.equals(expected)) {
              Stage.remove(store, current);
              HashSet set = new HashSet((Collection) PrefsUtils.getOrDefault(store, setKey, new HashSet()));
              set.add(current);
              store.set(setKey, set);
            }
          } else {
            // A new string updates the count, the set and lastKey, evicting one stored string
            // first when the count is about to reach its limit.
            long count = ((Long) PrefsUtils.getOrDefault(store, countKey, zeroCount)).longValue();
            // at 30 entries, drop the smallest stored value before adding the new one
            if (count + 1L == 30) {
              long storedCount = ((Long) PrefsUtils.getOrDefault(store, countKey, zeroCount)).longValue();
              Set oldestSet = new HashSet();
              String oldest = null;
              // Scans every Set-valued preference and keeps the lexicographically smallest string
              // together with the key and set that hold it; compareTo orders by UTF-16 code units,
              // so "B" sorts before "a".
              Iterator it = store.asMap().entrySet().iterator();
              while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (entry.getValue() instanceof Set) {
                  Set value = (Set) entry.getValue();
                  Iterator valueIt = value.iterator();
                  while (valueIt.hasNext()) {
                    String candidate = (String) valueIt.next();
                    if (oldest == null || oldest.compareTo(candidate) > 0) {
                      oldestKey = ((Cache) entry.getKey()).name;
                      oldest = candidate;
                      oldestSet = value;
                    }
                  }
                }
              }
              // The set holding the evicted string is copied, the string removed, and the copy
              // written back under a Cache built from the found key name. Example: count 29 is
              // lowered to 28 here, then the final write stores 29.
              HashSet remaining = new HashSet(oldestSet);
              remaining.remove(oldest);
              oldestKey.getClass();
              store.set(new Cache(oldestKey), remaining);
              count = storedCount - 1;
              store.set(countKey, Long.valueOf(count));
            }
            // current is always added to the setKey set, the count incremented and lastKey set to
            // current, so the next call with the same string takes the first branch.
            HashSet set = new HashSet((Collection) PrefsUtils.getOrDefault(store, setKey, new HashSet()));
            set.add(current);
            store.set(setKey, set);
            store.set(countKey, Long.valueOf(count + 1L));
            store.set(lastKey, current);
          }
          return null;
        }
      // Writes the argument bytes as account data for the captured ACI in the key-transparency
      // Store; first is not read in this case.
      case 16:
        ((Store) this.second).setAccountData((ServiceId.Aci) this.third, (byte[]) arg);
        return null;
      case 17:
        {
          UnitValue unit = UnitValue.value;
          StateValue trigger = (MutableLiveState) this.first;
          ArrayList placements = (ArrayList) this.second;
          List extraPlacements = (List) this.third;
          TrackBinder placement = (TrackBinder) arg;
          // Both lists are placed inside one inPlacement block, the regular placements before the
          // extra ones.
          placement.inPlacement = true;
          int size = placements.size();
          for (int i = 0; i < size; i++) {
            ((PlaceableItem) placements.get(i)).placeIn(placement);
          }
          int extraSize = extraPlacements.size();
          for (int i = 0; i < extraSize; i++) {
            ((PlaceableItem) extraPlacements.get(i)).placeIn(placement);
          }
          placement.inPlacement = false;
          // The state value is read after placement, and the value read is discarded.
          trigger.getValue();
          return unit;
        }
      case 18:
        {
          ConnectionClient client = (ConnectionClient) this.first;
          ConnectionRequest request = (ConnectionRequest) this.second;
          Context context = (Context) this.third;
          Void nothing = (Void) arg;
          // Connects with a context derived from the captured one; the Void argument is returned
          // unchanged.
          client.connect(request, ContextUtils.from(context));
          return nothing;
        }
      case 19:
        {
          Lifecycle owner = (Lifecycle) this.first;
          EventState eventState = (EventState) this.second;
          Function1 onEvent = (Function1) this.third;
          FrameContext frame = (FrameContext) arg;
          // Registers a fresh observer on the lifecycle registry and returns a dispose action that
          // carries the same owner, observer and holder.
          ResultHolder holder = new ResultHolder();
          EventObserver observer = new EventObserver(eventState, holder, onEvent);
          owner.registry().addObserver(observer);
          return new DisposeAction(owner, observer, holder, (byte) 0);
        }
      case 20:
        {
          CoroutineScope scope = (CoroutineScope) this.first;
          AnimatedState state = (AnimatedState) this.second;
          LazyProvider onFinished = (LazyProvider) this.third;
          float floatValue = (Float) arg;
          // Launches the animation towards the given value; the completion handler receives the
          // state and onFinished and runs when the launched job completes.
          ContextSwitch.launch(scope, null, null, new AnimateTask(state, floatValue, null), 3).invokeOnCompletion(new CompletionLambda(state, onFinished, (byte) 1));
          return UnitValue.value;
        }
      case 21:
        {
          Set keys = (Set) this.first;
          ScopeMap scopeMap = (ScopeMap) this.second;
          ResultHolder holder = (ResultHolder) this.third;
          // Only keys in the captured set are looked up. A map value is either one observer or a
          // ResultListener set, and every observer found is appended to holder's list, which is
          // created on first use.
          if (keys.contains(arg)) {
            Object scopes = scopeMap.map.get(arg);
            if (scopes != null) {
              if (scopes instanceof ResultListener) {
                ResultListener scopeSet = (ResultListener) scopes;
                Object[] elements = scopeSet.elements;
                long[] metadata = scopeSet.metadata;
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                  int group = 0;
                  // walk the packed metadata groups, eight slots per word
                  while (true) {
                    long word = metadata[group];
                    // Groups whose word matches the full mask pattern are skipped without their
                    // slots being examined.
                    if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                      // Gives 8 for every group before lastIndex and 7 on the last group, so a
                      // short group ends the walk. Example: with lastIndex 1, group 0 scans 8
                      // slots and group 1 scans 7.
                      int slots = 8 - (~(group - lastIndex) >>> 31);
                      for (int slot = 0; slot < slots; slot++) {
                        // Only a slot whose low byte is below 128 yields an element, at index
                        // group * 8 + slot; the word shifts right 8 bits per slot, so each byte is
                        // tested in turn.
                        if ((255 & word) < 128) {
                          ScopeObserver observer = (ScopeObserver) elements[(group << 3) + slot];
                          Object list = holder.value;
                          if (list == null) {
                            list = new ArrayList();
                            holder.value = list;
                          }
                          ((List) list).add(observer);
                        }
                        word >>= 8;
                      }
                      if (slots != 8) {
                        break;
                      }
                    }
                    if (group == lastIndex) {
                      break;
                    }
                    group++;
                  }
                }
              } else {
                ScopeObserver observer = (ScopeObserver) scopes;
                Object list = holder.value;
                if (list == null) {
                  list = new ArrayList();
                  holder.value = list;
                }
                ((List) list).add(observer);
              }
            }
          }
          return UnitValue.value;
        }
      case 22:
        {
          ScreenModel model = (ScreenModel) this.first;
          StateValue itemsState = (MutableLiveState) this.second;
          ItemCallbacks callbacks = (ItemCallbacks) this.third;
          ListBuilder builder = (ListBuilder) arg;
          builder.getClass();
          HeaderLambda header = new HeaderLambda(model, (byte) 0);
          // The list is framed by a fixed "__head__" item and a "__bottom__" spacer, with one row
          // per element of the current items list between them.
          ListBuilder.addItem(builder, "__head__", new ContentBlock(-789199568, true, header), 2);
          List value = (List) itemsState.getValue();
          // Keys and content types are computed per index from the same list read above, so they
          // stay in line with the size passed to addItems.
          KeyLambda keyFactory = new KeyLambda((byte) 20);
          int size = value.size();
          IndexedKeyLambda itemKeys = new IndexedKeyLambda(keyFactory, value, (byte) 13);
          ContentTypeLambda contentTypes = new ContentTypeLambda(value, (byte) 7);
          RowLambda row = new RowLambda(value, model, callbacks);
          builder.addItems(size, itemKeys, contentTypes, new ContentBlock(802480018, true, row));
          ListBuilder.addItem(builder, "__bottom__", Spacers.BOTTOM, 2);
          return UnitValue.value;
        }
      case 23:
        {
          SaveableHolder holder = (SaveableHolder) this.first;
          Object key = this.second;
          SaveableEntry entry = (SaveableEntry) this.third;
          FrameContext frame = (FrameContext) arg;
          Registry registry = holder.registry;
          // Each key may be registered only once. A new key is removed from pending, registered
          // with the entry and paired with a dispose action; a repeated key goes to Buffer.fail
          // and result stays null.
          if (!registry.contains(key)) {
            holder.pending.remove(key);
            registry.put(key, entry);
            result = new DisposeAction(holder, key, entry, (byte) 1);
          } else {
            Buffer.fail("Key ", key, " was used multiple times ");
          }
          return result;
        }
      case 24:
        {
          TextDragObserver observer = (TextDragObserver) this.first;
          Buffer adjustment = (Buffer) this.second;
          Deferred consumed = (Deferred) this.third;
          PointerChange change = (PointerChange) arg;
          long position = change.position;
          TextFieldSelection selection = (TextFieldSelection) observer.target;
          // The drag updates the selection only when selection is enabled, the text is non-empty
          // and a layout result exists. Only then is the pointer change consumed and the deferred
          // flag set.
          if (selection.isEnabled() && selection.currentValue().content.text.length() != 0) {
            TextFieldState layoutState = selection.layoutState;
            if (layoutState != null && layoutState.layoutResult() != null) {
              observer.updateSelection(selection.currentValue(), position, false, adjustment);
              handled = true;
            }
          }
          if (handled) {
            change.consume();
            consumed.value = true;
          }
          return UnitValue.value;
        }
      case 25:
        {
          IntMap positions = (IntMap) this.first;
          TopAnchor anchor = (TopAnchor) this.second;
          ScrollOffsets offsets = (ScrollOffsets) this.third;
          LayoutCoords coords = (LayoutCoords) arg;
          coords.getClass();
          LayoutCoords parent = coords.parent();
          // Takes the low 32 bits of the packed position in the parent as a float, adds the
          // current scroll value and truncates the sum to int; with no parent the position is 0.
          // Example: 120.7 plus scroll 300 stores 420.
          positions.put(anchor, (int) (Float.intBitsToFloat((int) ((parent != null ? parent.localPositionOf(coords, 0L) : zeroOffset) & 4294967295L)) + offsets.state.value()));
          return UnitValue.value;
        }
      case 26:
        {
          IntMap positions = (IntMap) this.first;
          SettingKey settingKey = (SettingKey) this.second;
          ScrollOffsets offsets = (ScrollOffsets) this.third;
          LayoutCoords coords = (LayoutCoords) arg;
          coords.getClass();
          LayoutCoords parent = coords.parent();
          // Same computation as the anchor case above, but stored under the setting key.
          positions.put(settingKey, (int) (Float.intBitsToFloat((int) ((parent != null ? parent.localPositionOf(coords, 0L) : zeroOffset) & 4294967295L)) + offsets.state.value()));
          return UnitValue.value;
        }
      case 27:
        {
          RealBackend backend = (RealBackend) this.first;
          PermissionRequester requester = (PermissionRequester) this.second;
          CoroutineScope scope = (CoroutineScope) this.third;
          boolean booleanValue = (Boolean) arg;
          // The account change is applied before any permission work, for both true and false.
          backend.updateAccount(new SettingChange((byte) 1, booleanValue));
          if (booleanValue) {
            Context context = requester.context;
            context.getClass();
            // Below API 33 notification permission needs no runtime grant, so enabling counts as
            // granted at once. Otherwise the launcher runs only when checkPermission does not
            // return PERMISSION_GRANTED (0).
            if (Build.VERSION.SDK_INT < 33 || ColorResolver.checkPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
              Lock.INSTANCE.onGranted();
            } else {
              requester.launcher.launch();
            }
          }
          // A save is launched whatever the flag's value.
          ContextSwitch.launch(scope, null, null, new SaveTask(backend, null, (byte) 6), 3);
          return UnitValue.value;
        }
      case 28:
        {
          LayoutOwner owner = (LayoutOwner) this.first;
          LayoutExtra extra = (LayoutExtra) this.third;
          Throwable e = (Throwable) arg;
          // Only a StatusException with code 3 is handled, by launching a retry on the owner's
          // host scope. Every other throwable is rethrown: Errors and RuntimeExceptions as they
          // are, checked throwables wrapped in RuntimeException.
          if (!(e instanceof StatusException) || ((StatusException) e).code != 3) {
            if (e instanceof Error) throw (Error) e;
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
          }
          ContextSwitch.launch(owner.host.scope, null, null, new RetryTask(owner, extra, null, null), 3);
          return UnitValue.value;
        }
      default:
        {
          TransformPair transform = (TransformPair) this.first;
          ResultHolder holder = (ResultHolder) this.second;
          Object key = this.third;
          Blob blob = (Blob) arg;
          blob.getClass();
          // The extractor turns the blob into a map. If key maps to an entry, its bytes go into
          // holder and a blob rebuilt from the map without key is returned; otherwise holder is
          // set to null and the original blob is returned.
          Map map = (Map) transform.extractor.invoke(blob);
          ByteArrayHolder entry = (ByteArrayHolder) map.get(key);
          if (entry != null) {
            result = entry.value;
          }
          holder.value = result;
          return result != null ? (Blob) transform.rebuilder.invoke(blob, MapUtils.minus(key, map)) : blob;
        }
    }
  }
}
