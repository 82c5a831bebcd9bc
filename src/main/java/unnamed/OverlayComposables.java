/*
 * Composable entry points that make an overlay host and an overlay handle available to their
 * content. overlayHost checks which of the two composition locals are already provided and takes
 * one of four paths: a direct box layout, PrimaryOverlay.host, SecondaryOverlay.host, or
 * provideOverlayHost. provideOverlayHost remembers fresh state and provides both locals before
 * composing OverlayContent. Both functions work in restart groups: they derive a dirty mask from
 * the changed bits, skip when nothing changed, and register a RecomposeBlock so the runtime can
 * call them again with the same arguments.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public abstract class OverlayComposables {
   public static final byte[] EMPTY_BYTES = new byte[0];

   public static final void provideOverlayHost(Modifier modifier, ComposableBody content, Composer composer, int changed) {
      composer.startRestartGroup(790527681);
      int dirty;
      // Bits 1–2 (mask 6) describe modifier and bits 4–5 (mask 48) describe content. When the
      // caller left them unset, the composer is asked, and 4 or 32 marks changed while 2 or 16
      // marks unchanged.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(content) ? 32 : 16;
      }

      // Mask 19 covers bit 0 and the two unchanged marks. It equals 18 only when both parameters
      // are marked unchanged (2 + 16) and bit 0 is clear, which is the only case where the body
      // may be skipped.
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         Object remembered = composer.rememberedValue();
         SlotMarker empty = EmptyMarker.VALUE;
         // EmptyMarker.VALUE signals first composition, so the null-initialised MutableValue and
         // the StateLambdas action over it are created once and reused on recomposition. The two
         // remembered slots must keep this read order.
         if (remembered == empty) {
            LazyValue created = new LazyValue(null, StatePolicies.STRUCTURAL);
            composer.updateRememberedValue(created);
            remembered = created;
         }

         MutableValue hostValue = (MutableValue)remembered;
         Object rememberedAction = composer.rememberedValue();
         if (rememberedAction == empty) {
            rememberedAction = new StateLambdas(hostValue, (byte)18);
            composer.updateRememberedValue(rememberedAction);
         }

         // HANDLE and HOST are provided together, so a nested overlayHost below that finds both
         // non-null takes the direct box path.
         LocalBinding[] bindings = new LocalBinding[2];
         ActionCallback action = (ActionCallback)rememberedAction;
         HostState host = HostStates.remember(HostFactories.DEFAULT, composer, 6);
         HandleState handle = PrimaryOverlay.rememberHandle(action, composer, 2);
         bindings[0] = OverlayLocals.HANDLE.provides(handle);
         bindings[1] = OverlayLocals.HOST.provides(host);
         LocalProviders.provide(bindings, ComposableLambdas.create(1070596993, new OverlayContent(modifier, hostValue, content, host, action), composer), composer, 56);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block calls again with the original changed value, not the computed dirty
         // mask.
         scope.updateBlock = new RecomposeBlock(modifier, content, changed, (byte)4);
      }

   }

   public static final void overlayHost(Modifier modifier, ComposableBody content, Composer composer, int changed) {
      composer.startRestartGroup(155925518);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(content) ? 32 : 16;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         boolean hasHost = composer.consume(OverlayLocals.HOST) != null;
         boolean hasHandle = composer.consume(OverlayLocals.HANDLE) != null;

         if (hasHost && hasHandle) {
            // Both locals are already provided: lay out the content directly in a box.
            composer.startReplaceGroup(-1977187922);
            MeasureRule rule = BoxLayouts.measureRule(NodeConstants.DEFAULT_ALIGNMENT, true);
            // The composite key hash, the current locals and the materialized modifier are
            // captured before the node starts, and set on it after it is created or reused.
            int keyHash = Long.hashCode(composer.compositeKey);
            LocalsMap locals = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(NodeConstants.SET_MEASURE_POLICY, composer, rule);
            NodeUpdater.set(NodeConstants.SET_LOCAL_MAP, composer, locals);
            NodeUpdater.set(NodeConstants.SET_COMPOSITE_KEY, composer, Integer.valueOf(keyHash));
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(NodeConstants.SET_MODIFIER, composer, materialized);
            // dirty >> 3 & 14 moves content's bits 4–6 down to bits 1–3, the first-parameter
            // position in which content receives them.
            content.invoke(composer, Integer.valueOf(dirty >> 3 & 14));
            composer.end(true);
            // The two ends close the node and then the replace group opened above, in reverse
            // order of opening.
            composer.end(false);
         } else if (hasHost) {
            composer.startReplaceGroup(-1976997706);
            // dirty & 126 passes on bits 1–6, the change state of both parameters, and drops bit
            // 0.
            PrimaryOverlay.host(modifier, content, composer, dirty & 126);
            composer.end(false);
         } else if (hasHandle) {
            composer.startReplaceGroup(-1976846922);
            SecondaryOverlay.host(modifier, content, composer, dirty & 126);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1976716505);
            provideOverlayHost(modifier, content, composer, dirty & 126);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new RecomposeBlock(modifier, content, changed, (byte)3);
      }

   }
}
