/*
 * Builds a handle element around the given content. When the check on changed passes, it reads a
 * localized description, sets up a node from a box policy, locals and a modifier, and remembers a
 * handle keyed on a size and a holder keyed on a source. It then passes both, with content, to
 * of4.b. A remembered value is rebuilt only when its key reports a change or its slot still holds
 * the tm0.a sentinel; when the check fails, U is called instead. In both cases a non-null result
 * from t gets a jh1 holding content and changed in its d field.
 */
package unnamed;

import com.dranenor.app.R;

public abstract class BottomSheetDragHandle {
    public static final kh4 dragAnimationSpec = dy5.d(300, h71.a, 2);

    public static final void DragHandle(vl0 content, yn1 composer, int changed) {
        composer.a0(1033612924);
        // The second argument is false only when the 0x13 bits of changed equal 18. For example,
        // changed 18 gives 18 & 0x13 = 18, so false, while changed 0 gives 0, so true.
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            String description = r16.b(R.string.m3c_bottom_sheet_drag_handle_description, composer);
            rt1 ref = new rt1();
            yi2 boxPolicy = gy.c(bi0.Y, false);
            int hash = g26.a(composer);
            p23 locals = composer.l();
            uo2 modifier = k26.d(composer, ref);
            composer.c0();
            if (composer.S) {
                composer.k(i82.s1);
            } else {
                composer.l0();
            }
            m36.c(bi0.U0, composer, boxPolicy);
            m36.c(bi0.T0, composer, locals);
            mg hashSetter = bi0.V0;
            // The hash is written when S is set or when the stored value differs from the current
            // hash.
            if (composer.S || !i22.a(composer.O(), Integer.valueOf(hash))) {
                composer.i0(hash);
                composer.b(hashSetter, hash);
            }
            m36.c(bi0.S0, composer, modifier);
            float f = lf4.a;
            m03 defaults = of4.a;
            int size = ((pz0) composer.j(mn0.h)).O(4.0f);
            boolean sizeChanged = composer.d(size);
            Object remembered = composer.O();
            pp1 empty = tm0.a;
            if (sizeChanged || remembered == empty) {
                remembered = new pf4(size);
                composer.i0(remembered);
            }
            pf4 handle = (pf4) remembered;
            vl0 title = f26.c(2059851063, new ay0(description, (byte) 1), composer);
            vr2 source = yt.a;
            // The non-short-circuit | makes both g(false) and f(source) run on every pass.
            boolean changedSource = composer.g(false) | composer.f(source);
            Object rememberedSource = composer.O();
            if (changedSource || rememberedSource == empty) {
                rf4 holder = new rf4(source);
                composer.i0(holder);
                rememberedSource = holder;
            }
            of4.b(handle, title, (rf4) rememberedSource, null, false, content, composer, 100663344);
            composer.p(true);
        } else {
            composer.U();
        }
        yd3 yd = composer.t();
        if (yd != null) {
            yd.d = new jh1(content, changed, (byte) 2);
        }
    }
}
