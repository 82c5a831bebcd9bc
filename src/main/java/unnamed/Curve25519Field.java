/*
 * Modular arithmetic on 256-bit values stored as eight little-endian 32-bit words and kept below
 * P. Products and squares are first formed in 16 words and then folded down by reduce. A carry or
 * an over-range sum is brought back below P by incrementAndReduce or addCarryReduce. Two
 * composable functions are also here: ContentWrapper resolves a lifecycle, remembers a
 * ContentState for it and calls StatefulContentWrapper, which remembers a callback and hands it to
 * LifecycleEffects.observe.
 */
package unnamed;

public abstract class Curve25519Field
{
    // Field prime as little-endian 32-bit words
    public static final int[] P = new int[] {
        -1, -1, 0, -1, -1, -1, -1, -2 };
    // 16-word constant paired with P
    public static final int Q[] = new int[] {
        1, 0, -2, 1, 1, -2, 0, 2, -2, -3, 3, -2, -1, -1, 0, -2 };

    public static final void ContentWrapper(LifecycleHandle lifecycle, Func1 content, Composer composer, int changed) {
        composer.startRestartGroup(1220373486);
        // Bit 0x10 is always set here, so whether dirty & 0x93 equals 146 depends only on bit 0 of
        // changed and on bits 1 and 7.
        int dirty = changed | 0x10;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            // Bit 0 set with valid defaults keeps the lifecycle that was passed in; otherwise the
            // lifecycle is read from the composition local.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                lifecycle = (LifecycleHandle) composer.consume(LifecycleLocals.CURRENT);
            }
            composer.endDefaults();
            // The ContentState is rebuilt from the lifecycle's current state only when the
            // lifecycle changed or nothing is remembered yet.
            boolean invalid = composer.changed(UnitValue.INSTANCE) | composer.changed(lifecycle);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == SlotMarkers.EMPTY) {
                rememberedValue = new ContentState(lifecycle.getState());
                composer.updateRememberedValue(rememberedValue);
            }
            // 384 sets both low bits of the content slot, so the callee skips its own check for
            // content. Because 384 & 0x380 is not 256, the callee does not count content as
            // changed.
            StatefulContentWrapper(lifecycle, (ContentState) rememberedValue, content, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the original changed mask and the current arguments on the restart scope.
            endRestartGroup.block = new RestartAction((byte) 16, changed, lifecycle, content);
        }
    }

    public static final void StatefulContentWrapper(LifecycleHandle lifecycle, ContentState state, Func1 content, Composer composer, int changed) {
        composer.startRestartGroup(912823238);
        // Each argument gets two bits in the mask: known unchanged, or changed since the last composition
        int dirty;
        // A changed lifecycle adds 4 and an unchanged one adds 2, unless the caller already set
        // bits in that slot; state and content use 32/16 and 256/128 the same way. With all three
        // unchanged and bit 0 clear, dirty & 0x93 is 2 + 16 + 128 = 146, and the body may be
        // skipped.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(lifecycle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        boolean unchanged = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The callback is recreated when state or lifecycle is a new instance, or when the
            // content slot reads exactly 256, meaning content changed.
            boolean invalid = composer.changedInstance(state) | ((dirty & 0x380) == 256 ? true : unchanged) | composer.changedInstance(lifecycle);
            Object callback = composer.rememberedValue();
            if (invalid || callback == SlotMarkers.EMPTY) {
                callback = new ContentStateCallback(lifecycle, state, content, (byte) 19);
                composer.updateRememberedValue(callback);
            }
            LifecycleEffects.observe(lifecycle, state, (Func1) callback, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StatefulRestartAction(lifecycle, state, content, changed, (byte) 10);
        }
    }

    public static void add(int[] x, int[] y, int[] z)
    {
        // With no carry, a top word whose unsigned value is below 0xFFFFFFFE, the top word of P,
        // proves z < P without a full compare. A top word of 0xFFFFFFFE or 0xFFFFFFFF shifts to
        // Integer.MAX_VALUE and falls through to gte.
        if (Nat256Ops.add(x, y, z) == 0 && (z[7] >>> 1 < Integer.MAX_VALUE || !Nat256Ops.gte(z, P)))
        {
            return;
        }
        incrementAndReduce(z);
    }

    // Subtracts P by adding 2^256 - P and dropping the carry out of the top word
    public static void incrementAndReduce(int[] z) {
        // Adds 1 at word 0, subtracts 1 at word 2, and adds 1 at words 3 and 7. Each step takes
        // the carry from the step before, and the arithmetic shift passes a borrow on as -1. Words
        // 1 and 4 to 6 change only when a carry reaches them.
        long c0 = (z[0] & 0xffffffffL) + 1L;
        z[0] = (int) c0;
        long carry = c0 >> 32;
        if (carry != 0L) {
            long c1 = carry + (z[1] & 0xffffffffL);
            z[1] = (int) c1;
            carry = c1 >> 32;
        }
        long c2 = (z[2] & 0xffffffffL) - 1L + carry;
        z[2] = (int) c2;
        long c3 = (z[3] & 0xffffffffL) + 1L + (c2 >> 32);
        z[3] = (int) c3;
        long upper = c3 >> 32;
        if (upper != 0L) {
            long c4 = upper + (z[4] & 0xffffffffL);
            z[4] = (int) c4;
            long c5 = (c4 >> 32) + (z[5] & 0xffffffffL);
            z[5] = (int) c5;
            long c6 = (c5 >> 32) + (z[6] & 0xffffffffL);
            z[6] = (int) c6;
            upper = c6 >> 32;
        }
        // The int cast drops any carry out of word 7, which is the 2^256 wrap.
        z[7] = (int) ((0xffffffffL & z[7]) + 1L + upper);
    }

    public static void multiply(final int[] a, final int[] b, final int[] z) {
        final int[] array = new int[16];
        Nat256Ops.mul(a, b, array);
        reduce(array, z);
    }

    // Reduces a 16-word product to 8 words modulo P
    public static void reduce(final int[] array, final int[] array2) {
        final long w8 = array[8] & 0xffffffffL;
        final long w9 = array[9] & 0xffffffffL;
        final long w10 = array[10] & 0xffffffffL;
        final long w11 = array[11] & 0xffffffffL;
        final long w12 = array[12] & 0xffffffffL;
        final long w13 = array[13] & 0xffffffffL;
        final long w14 = array[14] & 0xffffffffL;
        final long w15 = array[15] & 0xffffffffL;
        final long t0 = w10 + w11;
        final long t1 = w13 + w14;
        final long t2 = t1 + (w15 << 1);
        final long t3 = w8 + w9 + t1;
        final long t4 = t0 + (w12 + w15) + t3;
        // Each output word adds a fixed signed mix of high words to the matching low word. The
        // signed shift of the previous sum carries into the next word or borrows from it.
        final long s0 = (array[0] & 0xffffffffL) + t4 + w13 + w14 + w15;
        array2[0] = (int) s0;
        final long s1 = (array[1] & 0xffffffffL) + t4 - w8 + w14 + w15 + (s0 >> 32);
        array2[1] = (int) s1;
        final long s2 = (array[2] & 0xffffffffL) - t3 + (s1 >> 32);
        array2[2] = (int) s2;
        final long s3 = (array[3] & 0xffffffffL) + t4 - w9 - w10 + w13 + (s2 >> 32);
        array2[3] = (int) s3;
        final long s4 = (array[4] & 0xffffffffL) + t4 - t0 - w8 + w14 + (s3 >> 32);
        array2[4] = (int) s4;
        final long s5 = (array[5] & 0xffffffffL) + t2 + w10 + (s4 >> 32);
        array2[5] = (int) s5;
        final long s6 = (array[6] & 0xffffffffL) + w11 + w14 + w15 + (s5 >> 32);
        array2[6] = (int) s6;
        final long s7 = (array[7] & 0xffffffffL) + t4 + t2 + w12 + (s6 >> 32);
        array2[7] = (int) s7;
        addCarryReduce(array2, (int) (s7 >> 32));
    }

    public static void addCarryReduce(int[] array, int i) {
        long carry;
        if (i != 0) {
            // Applies the incrementAndReduce word pattern scaled by the carry x: plus x at words
            // 0, 3 and 7, and minus x at word 2.
            long x = i & 0xffffffffL;
            long c0 = (array[0] & 0xffffffffL) + x;
            array[0] = (int) c0;
            long low = c0 >> 32;
            if (low != 0L) {
                long c1 = low + (array[1] & 0xffffffffL);
                array[1] = (int) c1;
                low = c1 >> 32;
            }
            long c2 = (array[2] & 0xffffffffL) - x + low;
            array[2] = (int) c2;
            long c3 = (array[3] & 0xffffffffL) + x + (c2 >> 32);
            array[3] = (int) c3;
            long upper = c3 >> 32;
            if (upper != 0L) {
                long c4 = upper + (array[4] & 0xffffffffL);
                array[4] = (int) c4;
                long c5 = (c4 >> 32) + (array[5] & 0xffffffffL);
                array[5] = (int) c5;
                long c6 = (c5 >> 32) + (array[6] & 0xffffffffL);
                array[6] = (int) c6;
                upper = c6 >> 32;
            }
            long c7 = (0xffffffffL & array[7]) + x + upper;
            array[7] = (int) c7;
            carry = c7 >> 32;
        } else {
            carry = 0L;
        }
        // A final carry out of word 7, or a result still at least P, takes one more reduction
        // step.
        if (carry == 0L && (array[7] >>> 1 < Integer.MAX_VALUE || !Nat256Ops.gte(array, P))) {
            return;
        }
        incrementAndReduce(array);
    }

    public static void square(int[] x, int[] z) {
        int[] tt = new int[16];
        Nat256Ops.square(x, tt);
        reduce(tt, z);
    }

    public static void squareRepeated(int n, int[] x, int[] z) {
        int[] tt = new int[16];
        Nat256Ops.square(x, tt);
        // The count is checked only after the first reduce, so n = 3 squares three times, while n
        // = 1, 0 or a negative n squares once. x is read into tt before z is written.
        while (true) {
            reduce(tt, z);
            if (--n <= 0) {
                return;
            }
            Nat256Ops.square(z, tt);
        }
    }

    public static void subtract(int[] a, int[] b, int[] z) {
        // When the subtraction borrows, the steps below exactly negate those of
        // incrementAndReduce, and the carry out of word 7 is dropped.
        if (Nat256Ops.sub(a, b, z) != 0) {
            long c0 = (z[0] & 0xffffffffL) - 1L;
            z[0] = (int) c0;
            long low = c0 >> 32;
            if (low != 0L) {
                long c1 = low + (z[1] & 0xffffffffL);
                z[1] = (int) c1;
                low = c1 >> 32;
            }
            long c2 = (z[2] & 0xffffffffL) + 1L + low;
            z[2] = (int) c2;
            long c3 = (z[3] & 0xffffffffL) - 1L + (c2 >> 32);
            z[3] = (int) c3;
            long upper = c3 >> 32;
            if (upper != 0L) {
                long c4 = upper + (z[4] & 0xffffffffL);
                z[4] = (int) c4;
                long c5 = (c4 >> 32) + (z[5] & 0xffffffffL);
                z[5] = (int) c5;
                long c6 = (c5 >> 32) + (z[6] & 0xffffffffL);
                z[6] = (int) c6;
                upper = c6 >> 32;
            }
            z[7] = (int) ((0xffffffffL & z[7]) - 1L + upper);
        }
    }

}
