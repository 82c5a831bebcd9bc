/*
 * Implements arithmetic on 256-bit numbers stored as eight little-endian 32-bit words in int
 * arrays, modulo MAX_256_BITS, alongside a composable drop-down menu that animates its scale and
 * alpha. The arithmetic methods work in place on caller-supplied arrays. square folds a 16-word
 * value into eight words and passes the leftover high word to reduce, and reduce uses addOne for
 * its final correction. squareTimes alternates NatMath.squareWide with square, and subtract
 * repairs a borrow by reversing addOne's word adjustments. None of the arithmetic methods
 * allocates, so callers own every buffer and its length.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public abstract class FieldElementMath {
   // the field modulus as little-endian 32-bit words
   public static final int[] MAX_256_BITS = new int[]{-1, -1, -1, 0, 0, 0, 1, -1};
   public static final int[] MAX_SWIFT_VALUE = new int[]{1, 0, 0, -2, -1, -1, -2, 1, -2, 1, -2, 1, 1, -2, 2, -2};

   /**
    * Draws content in a surface whose scale and alpha follow a transition driven by
    * expandedStates, shrinking to 0.8 and fading to 0 when collapsed. The body sits in a restart
    * group, so it can be re-entered with the same arguments.
    */
   public static final void DropDownMenu(Modifier modifier, MenuVisibility expandedStates, MutableLiveState transformOrigin, MenuScrollState scrollState, MenuShape shape, long containerColor, float shadowElevation, ContentBlock content, Composer composer, int changed) {
      composer.startRestartGroup(848986741);
      // Each parameter gets a three-bit slot in dirty, set to the larger constant when
      // composer.changed reports a change. The fixed 0.0F and null values fill slots of their own.
      // transformOrigin's slot gets no bit here, so its bits can only come from changed.
      int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(expandedStates) ? 32 : 16) | (composer.changed(scrollState) ? 2048 : 1024)
            | (composer.changed(shape) ? 16384 : 8192) | (composer.changed(containerColor) ? 131072 : 65536) | (composer.changed(0.0F) ? 1048576 : 524288)
            | (composer.changed(shadowElevation) ? 8388608 : 4194304) | (composer.changed(null) ? 67108864 : 33554432)
            | (composer.changedInstance(content) ? 536870912 : 268435456);
      boolean statesMatch = true;
      // The second argument is true unless the bits under mask 0x12492493 equal 0x12492492, which
      // means the "same" bit of every slot is set and bit 0 is clear. When shouldExecute declines,
      // skipToGroupEnd keeps the previous output.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
         Collector transition = Transitions.update(expandedStates, "DropDownMenu", composer, dirty >> 3 & 0xe | 0x30);
         LazyValue segment = transition.segment;
         LazyValue targetState = transition.targetState;
         MotionSpec scaleSpec = MotionSchemes.specFor(MotionToken.FastSpatial, composer);
         MotionSpec alphaSpec = MotionSchemes.specFor(MotionToken.FastEffects, composer);
         boolean currentExpanded = (Boolean)transition.currentState();
         composer.startReplaceGroup(143964305);
         float fullValue = 1.0F;
         // The start scale comes from currentState and the end scale from targetState, so a menu
         // that is opening animates from 0.8 to 1.0.
         float initialScale = currentExpanded ? 1.0F : 0.8F;
         composer.endGroup(false);
         Float scaleFrom = initialScale;
         boolean targetExpanded = (Boolean)targetState.getValue();
         composer.startReplaceGroup(143964305);
         float targetScale = targetExpanded ? 1.0F : 0.8F;
         composer.endGroup(false);
         Float scaleTo = targetScale;
         TransitionSegment scaleSegment = (TransitionSegment)segment.getValue();
         composer.startReplaceGroup(-745957716);
         composer.endGroup(false);
         Item scale = Transitions.animateFloat(transition, scaleFrom, scaleTo, scaleSpec, composer, 0);
         boolean currentVisible = (Boolean)transition.currentState();
         composer.startReplaceGroup(892761509);
         // Alpha uses the same two states: 0 when hidden, 1 when shown.
         float initialAlpha = currentVisible ? 1.0F : 0.0F;
         composer.endGroup(false);
         Float alphaFrom = initialAlpha;
         boolean targetVisible = (Boolean)targetState.getValue();
         composer.startReplaceGroup(892761509);
         float targetAlpha = !targetVisible ? 0.0F : fullValue;
         composer.endGroup(false);
         Float alphaTo = targetAlpha;
         TransitionSegment alphaSegment = (TransitionSegment)segment.getValue();
         composer.startReplaceGroup(2839488);
         composer.endGroup(false);
         Item alpha = Transitions.animateFloat(transition, alphaFrom, alphaTo, alphaSpec, composer, 0);
         boolean inspectionMode = (Boolean)composer.consume(PreviewLocals.inspectionMode);
         // The remembered layer is rebuilt when inspection mode, either animation or
         // expandedStates changes. The expandedStates test reads its slot directly and is true
         // only when bits 0x70 equal 32, the changed marker.
         boolean invalid = composer.changed(inspectionMode) | composer.changed(scale) | ((dirty & 0x70) != 32 ? false : statesMatch) | composer.changed(alpha);
         Object remembered = composer.rememberedValue();
         // The EmptySlot.VALUE check covers the case where nothing has been remembered yet.
         if (invalid || remembered == EmptySlot.VALUE) {
            MenuGraphicsLayer graphicsLayer = new MenuGraphicsLayer(inspectionMode, expandedStates, transformOrigin, scale, alpha);
            composer.updateRememberedValue(graphicsLayer);
            remembered = graphicsLayer;
         }

         LayerBlock layerBlock = (LayerBlock)remembered;
         Modifier layerModifier = GraphicsLayers.graphicsLayer(ModifierRoot.INSTANCE, layerBlock);
         ContentBlock menuContent = ComposableLambdas.rememberLambda(-1463404422, new MenuContentLambda(modifier, scrollState, content), composer);
         // Shifting dirty by 9 and 6 moves the shape, containerColor, shadowElevation and
         // neighbouring slots to the positions that surface expects. For example, shape's changed
         // bit 0x4000 becomes 0x20 in surface's second slot. 0xc00000 is ORed in as a fixed flag.
         int shifted9 = dirty >> 9;
         int shifted6 = dirty >> 6;
         Surfaces.surface(layerModifier, shape, containerColor, 0L, 0.0F, shadowElevation, menuContent, composer,
               shifted9 & 0x380 | (shifted9 & 0x70 | 0xc00000) | 0xe000 & shifted6 | 0x70000 & shifted6 | shifted6 & 0x380000, 8);
      } else {
         composer.skipToGroupEnd();
      }

      // Only a non-null scope gets a DropDownMenuRestart. It holds every argument and the original
      // changed value, not dirty.
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope = new DropDownMenuRestart(modifier, expandedStates, transformOrigin, scrollState, shape, containerColor, shadowElevation, content, changed);
      }
   }

   // Adds 2^256 minus the modulus, i.e. subtracts the modulus modulo 2^256.
   public static void addOne(int[] z) {
      // Word 0 gains 1, so its carry is 0 or 1; when the carry is 0, words 1 and 2 are left
      // untouched.
      long sum0 = (z[0] & 0xffffffffL) + 1L;
      z[0] = (int)sum0;
      long carry = sum0 >> 32;
      if (carry != 0L) {
         long sum1 = carry + (z[1] & 0xffffffffL);
         z[1] = (int)sum1;
         long sum2 = (sum1 >> 32) + (z[2] & 0xffffffffL);
         z[2] = (int)sum2;
         carry = sum2 >> 32;
      }

      // Word 3 loses 1. sum3 >> 32 is an arithmetic shift, so an underflow yields a carry1 of -1,
      // which is borrowed from words 4 and 5.
      long sum3 = (z[3] & 0xffffffffL) - 1L + carry;
      z[3] = (int)sum3;
      long carry1 = sum3 >> 32;
      if (carry1 != 0L) {
         long sum4 = carry1 + (z[4] & 0xffffffffL);
         z[4] = (int)sum4;
         long sum5 = (sum4 >> 32) + (z[5] & 0xffffffffL);
         z[5] = (int)sum5;
         carry1 = sum5 >> 32;
      }

      long sum6 = (z[6] & 0xffffffffL) - 1L + carry1;
      z[6] = (int)sum6;
      // Word 7 gains 1 plus the carry from word 6; anything carried beyond word 7 is dropped by
      // the int cast.
      z[7] = (int)((0xffffffffL & z[7]) + 1L + (sum6 >> 32));
   }

   /**
    * Reads all 16 words of xx, so xx needs at least 16 entries and z at least 8. Each output word
    * is its low input word plus signed sums and doubled sums of high words. The running carry is
    * taken by arithmetic shift, so it may be negative.
    */
   public static void square(int[] xx, int[] z) {
      long xx08 = xx[8] & 0xffffffffL;
      long xx09 = xx[9] & 0xffffffffL;
      long xx10 = xx[10] & 0xffffffffL;
      long xx11 = xx[11] & 0xffffffffL;
      long xx12 = xx[12] & 0xffffffffL;
      long xx13 = xx[13] & 0xffffffffL;
      long xx14 = xx[14] & 0xffffffffL;
      long xx15 = xx[15] & 0xffffffffL;
      // The 6 subtracted here reaches words 0 and 7 as -6 and words 3 and 6 as +6, through t7 and
      // t0. Passing (s7 >> 32) + 6 to reduce adds +6, -6, -6 and +6 to those same words, so the
      // bias cancels.
      long t0 = xx08 - 6L;
      long t1 = xx09 + xx10;
      long t2 = xx10 + xx11 - xx15;
      long t3 = xx11 + xx12;
      long t4 = xx12 + xx13;
      long t5 = xx13 + xx14;
      long t6 = xx14 + xx15;
      long t7 = t5 - (t0 + xx09);
      long s0 = (xx[0] & 0xffffffffL) - t3 - t7;
      z[0] = (int)s0;
      long s1 = (xx[1] & 0xffffffffL) + t1 - t4 - t6 + (s0 >> 32);
      z[1] = (int)s1;
      long s2 = (xx[2] & 0xffffffffL) + t2 - t5 + (s1 >> 32);
      z[2] = (int)s2;
      long s3 = (xx[3] & 0xffffffffL) + (t3 << 1) + t7 - t6 + (s2 >> 32);
      z[3] = (int)s3;
      long s4 = (xx[4] & 0xffffffffL) + (t4 << 1) + xx14 - t1 + (s3 >> 32);
      z[4] = (int)s4;
      long s5 = (xx[5] & 0xffffffffL) + (t5 << 1) - t2 + (s4 >> 32);
      z[5] = (int)s5;
      long s6 = (xx[6] & 0xffffffffL) + (t6 << 1) + t7 + (s5 >> 32);
      z[6] = (int)s6;
      long s7 = (xx[7] & 0xffffffffL) + (xx15 << 1) + t0 - t2 - t4 + (s6 >> 32);
      z[7] = (int)s7;
      reduce(z, (int)((s7 >> 32) + 6L));
   }

   // Folds the high word back into the low 256 bits, then subtracts the modulus once if the result is not below it.
   public static void reduce(int[] z, int x) {
      long overflow;
      if (x != 0) {
         // x is treated as unsigned, so a negative int is folded in as a value up to 2^32 - 1.
         long xx = x & 0xffffffffL;
         long sum0 = (z[0] & 0xffffffffL) + xx;
         z[0] = (int)sum0;
         long carry = sum0 >> 32;
         if (carry != 0L) {
            long sum1 = carry + (z[1] & 0xffffffffL);
            z[1] = (int)sum1;
            long sum2 = (sum1 >> 32) + (z[2] & 0xffffffffL);
            z[2] = (int)sum2;
            carry = sum2 >> 32;
         }

         long sum3 = (z[3] & 0xffffffffL) - xx + carry;
         z[3] = (int)sum3;
         long carry1 = sum3 >> 32;
         if (carry1 != 0L) {
            long sum4 = carry1 + (z[4] & 0xffffffffL);
            z[4] = (int)sum4;
            long sum5 = (sum4 >> 32) + (z[5] & 0xffffffffL);
            z[5] = (int)sum5;
            carry1 = sum5 >> 32;
         }

         long sum6 = (z[6] & 0xffffffffL) - xx + carry1;
         z[6] = (int)sum6;
         long sum7 = (0xffffffffL & z[7]) + xx + (sum6 >> 32);
         z[7] = (int)sum7;
         overflow = sum7 >> 32;
      } else {
         overflow = 0L;
      }

      // The early return keeps z when nothing overflowed and z is below the modulus. The modulus's
      // top word is all ones, so any z[7] other than -1 is already smaller, and greaterOrEqual is
      // only consulted when the top words tie. At most one addOne follows.
      if (overflow == 0L && (z[7] != -1 || !NatMath.greaterOrEqual(z, MAX_256_BITS))) {
         return;
      }

      addOne(z);
   }

   public static void squareTimes(int n, int[] x, int[] z, int[] tt) {
      // Each round runs NatMath.squareWide into the 16-word scratch tt, then square back into z,
      // starting from the previous z. The test comes after the first round, so an n of 0 or less
      // still runs once; n = 3 gives three rounds.
      NatMath.squareWide(x, tt);
      while (true) {
         square(tt, z);
         if (--n <= 0) {
            return;
         }

         NatMath.squareWide(z, tt);
      }
   }

   public static void subtract(int[] x, int[] y, int[] z) {
      // A nonzero result from NatMath.sub is taken as a borrow out of the top word. The
      // adjustments below (-1 to word 0, +1 to words 3 and 6, -1 to word 7) are the exact inverse
      // of addOne's, so they reverse its effect modulo 2^256.
      if (NatMath.sub(x, y, z) != 0) {
         long sum0 = (z[0] & 0xffffffffL) - 1L;
         z[0] = (int)sum0;
         long carry = sum0 >> 32;
         if (carry != 0L) {
            long sum1 = carry + (z[1] & 0xffffffffL);
            z[1] = (int)sum1;
            long sum2 = (sum1 >> 32) + (z[2] & 0xffffffffL);
            z[2] = (int)sum2;
            carry = sum2 >> 32;
         }

         long sum3 = (z[3] & 0xffffffffL) + 1L + carry;
         z[3] = (int)sum3;
         long carry1 = sum3 >> 32;
         if (carry1 != 0L) {
            long sum4 = carry1 + (z[4] & 0xffffffffL);
            z[4] = (int)sum4;
            long sum5 = (sum4 >> 32) + (z[5] & 0xffffffffL);
            z[5] = (int)sum5;
            carry1 = sum5 >> 32;
         }

         long sum6 = (z[6] & 0xffffffffL) + 1L + carry1;
         z[6] = (int)sum6;
         z[7] = (int)((z[7] & 0xffffffffL) - 1L + (sum6 >> 32));
      }
   }
}
