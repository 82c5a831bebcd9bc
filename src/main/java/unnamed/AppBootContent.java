/*
 * Renders the app's root composable. Variant 0 reads the window insets holder for the current View
 * and registers a disposable effect on it. It then lays out a full-size, top-start box padded by
 * those insets. Inside the box it picks one screen from the boot state: the boot screen while
 * booting, the auth screen in the error state, or the main content host when ready. Any other
 * variant builds a fresh variant-0 instance from the same four references and wraps it in the app
 * theme, so the outer variant is the one handed to the composition.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.WeakHashMap;

/**
 * Root content. Variant 0 shows the screen for the current boot state inside the window insets;
 * other variants wrap variant 0 in the app theme.
 */
public final class AppBootContent implements Callback2 {
  /**
   * Chooses the branch in invoke: 0 draws the root box, and any other value themes a variant-0
   * copy.
   */
  public final byte field;
  public final RealBackend viewModel;
  public final ProviderWrapper onFinish;
  public final MutableLiveState bootState;
  public final StateValue titleSource;

  public AppBootContent(RealBackend viewModel, ProviderWrapper onFinish, MutableLiveState bootState, StateValue titleSource, byte var) {
    field = var;
    this.viewModel = viewModel;
    this.onFinish = onFinish;
    this.bootState = bootState;
    this.titleSource = titleSource;
  }

  @Override
  public final Object invoke(Object composer2, Object changed) {
    byte variant = field;
    UnitValue unit = UnitValue.INSTANCE;
    switch (variant) {
      case 0: {
        Composer composer = (Composer) composer2;
        int flags = (Integer) changed;
        // The second argument is false only when the low two bits of flags are exactly 2, for
        // example flags 6 gives 6 & 3 = 2; when shouldExecute declines, the else branch skips the
        // whole group.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          FillModifier fillSize = SizeModifiers.FILL_SIZE;
          WeakHashMap cache = InsetsHolder.CACHE;
          View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
          InsetsHolder peerState = InsetsHolder.forView(view);
          // Non-short-circuit | makes both changedInstance calls run, so both slots are checked on
          // every pass; a change to either the holder or the view rebuilds the effect.
          boolean inputsChanged = composer.changedInstance(peerState) | composer.changedInstance(view);
          Object effect = composer.rememberedValue();
          MarkerValue empty = EmptyMarker.EMPTY;
          // EMPTY marks a slot that has never been written, which is the case on first
          // composition.
          if (inputsChanged || effect == empty) {
            effect = new ViewEffect(peerState, view, (byte) 21);
            composer.updateRememberedValue(effect);
          }
          // The remembered effect is registered with peerState as its key.
          RememberHelpers.disposableEffect(peerState, (Callback1) effect, composer);
          Modifier padded = InsetsModifiers.padding(fillSize, peerState.insets);
          BoxMeasurePolicy boxPolicy = Boxes.measurePolicy(Tokens.ALIGN_TOP_START, false);
          int hashCode = Long.hashCode(composer.compositeKeyHash);
          LocalsMap locals = composer.currentCompositionScope();
          Modifier composed = ModifierMaterializer.materialize(composer, padded);
          // A node is created only while inserting and reused on recomposition. The four setters
          // after it always apply measure policy, locals, key hash and modifier in that order.
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(Nodes.LAYOUT_NODE);
          } else {
            composer.useNode();
          }
          NodeUpdates.set(Tokens.SET_MEASURE_POLICY, composer, boxPolicy);
          NodeUpdates.set(Tokens.SET_LOCALS, composer, locals);
          Integer keyHash = hashCode;
          NodeUpdates.set(Tokens.SET_KEY_HASH, composer, keyHash);
          NodeUpdates.reconcile(composer);
          NodeUpdates.set(Tokens.SET_MODIFIER, composer, composed);
          BootState value = (BootState) bootState.getValue();
          // The state is compared by equality against singleton instances, and at most one of the
          // three branches runs. Each branch sits in its own replace group, so switching state
          // replaces the subtree.
          boolean booting = ObjectsUtil.areEqual(value, BootStates.INSTANCE);
          RealBackend ed = viewModel;
          if (booting) {
            composer.startReplaceGroup(415031847);
            boolean backendChanged = composer.changedInstance(ed);
            Object finish = composer.rememberedValue();
            if (backendChanged || finish == empty) {
              // The finishBoot reference is remembered and rebuilt only when the backend instance
              // changes, so the boot screen gets a stable callback across recompositions.
              BoundReference reference = new BoundReference(0, ed, RealBackend.class, "finishBoot", "finishBoot()V", 0, (byte) 6);
              composer.updateRememberedValue(reference);
              finish = reference;
            }
            BootScreen.content((Callback0) finish, composer, 0);
            composer.endReplaceGroup(false);
          } else if (ObjectsUtil.areEqual(value, ErrorStates.INSTANCE)) {
            composer.startReplaceGroup(415034246);
            AuthScreen.content(ed, (String) titleSource.getValue(), composer, 0);
            composer.endReplaceGroup(false);
          } else {
            // A state matching none of the three singletons still opens and closes an empty group
            // before failing, which keeps the group structure balanced.
            if (!ObjectsUtil.areEqual(value, ReadyStates.INSTANCE)) {
              composer.startReplaceGroup(415030229);
              composer.endReplaceGroup(false);
              Unreachable.fail();
              return null;
            }
            composer.startReplaceGroup(415036597);
            ContentHost.content(ed, onFinish, composer, 64);
            composer.endReplaceGroup(false);
          }
          // Closes the box node opened by startNode.
          composer.endReplaceGroup(true);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        Composer composer = (Composer) composer2;
        int flags = (Integer) changed;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          // Builds a variant-0 instance from the same references and passes it as a keyed
          // composable lambda to the theme wrapper.
          AppTheme.wrap(null, Lambdas.composable(1021650265, new AppBootContent(viewModel, onFinish, bootState, titleSource, (byte) 0), composer), composer, 48);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
