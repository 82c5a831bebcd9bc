/*
 * Supplies fallback values for composition locals, with the behaviour chosen by a byte kind fixed
 * at construction. invoke switches on that kind: most cases report that a named local was never
 * provided, a few return fixed constants such as null, booleans, Unit or a 48F dimension, and two
 * build lists of surface combinations from SurfaceConfigs and ComboBuilder. The instance holds no
 * other state, so every invoke on one instance takes the same branch.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public final class DefaultLocalProvider implements LazyProvider {
   /**
    * Selects the branch in invoke. Values 0 to 28 have their own cases; any other value, negative
    * bytes included, falls to the default Dimension(48.0F).
    */
   public final byte kind;

   public DefaultLocalProvider(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      // priv and unit are read once before the switch because kinds 22 to 25 reuse them.
      SurfaceType priv = SurfaceType.PRIV;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0:
            // noLocalProvidedFor reports the missing local by name. The throw null after it means
            // that if the call ever returned, a NullPointerException would still keep the branch
            // from yielding a value. Kinds 0 to 12, 15 and 16 all follow this pattern.
            CompositionLocals.noLocalProvidedFor("LocalAutofillTree");
            throw null;
         case 1:
            CompositionLocals.noLocalProvidedFor("LocalAutofillManager");
            throw null;
         case 2:
            CompositionLocals.noLocalProvidedFor("LocalClipboardManager");
            throw null;
         case 3:
            CompositionLocals.noLocalProvidedFor("LocalClipboard");
            throw null;
         case 4:
            CompositionLocals.noLocalProvidedFor("LocalGraphicsContext");
            throw null;
         case 5:
            CompositionLocals.noLocalProvidedFor("LocalFontFamilyResolver");
            throw null;
         case 6:
            CompositionLocals.noLocalProvidedFor("LocalDensity");
            throw null;
         case 7:
            CompositionLocals.noLocalProvidedFor("LocalFocusManager");
            throw null;
         case 8:
            CompositionLocals.noLocalProvidedFor("LocalFontLoader");
            throw null;
         case 9:
            CompositionLocals.noLocalProvidedFor("LocalHapticFeedback");
            throw null;
         case 10:
            CompositionLocals.noLocalProvidedFor("LocalInputManager");
            throw null;
         case 11:
            CompositionLocals.noLocalProvidedFor("LocalLayoutDirection");
            throw null;
         case 12:
            CompositionLocals.noLocalProvidedFor("LocalProvidableLocaleList");
            throw null;
         case 13:
         // Kinds 13 and 14 share this branch and, like kind 28, return null as their default
         // rather than failing.
         case 14:
            return null;
         case 15:
            CompositionLocals.noLocalProvidedFor("LocalTextToolbar");
            throw null;
         case 16:
            CompositionLocals.noLocalProvidedFor("LocalUriHandler");
            throw null;
         case 17:
            // Kind 17 goes through ErrorReporter.fail instead of noLocalProvidedFor, then throws
            // NothingValueException so the branch can never complete normally.
            ErrorReporter.fail("Unexpected call to default provider");
            throw new NothingValueException();
         case 18:
            return Boolean.TRUE;
         case 19:
            return Boolean.FALSE;
         case 20:
            // Kinds 20 and 21 each wrap NoValue.INSTANCE in a new ValueHolder on every call.
            return new ValueHolder(NoValue.INSTANCE);
         case 21:
            return new ValueHolder(NoValue.INSTANCE);
         case 22: {
            // Builds a new list on each call in a fixed order. Two single-stream PRIV combos at
            // 1080p and 720p 16:9 come first. The ComboBuilder.combos pairs follow, with the 16:9
            // pairings before the two 4:3 pairings against MAXIMUM_4_3.
            ArrayList combos = new ArrayList<>();
            SurfaceCombo fullHd = new SurfaceCombo();
            StreamUse streamUse = SurfaceDefaults.streamUse;
            SurfaceSize size1080 = SurfaceSize.S1080P_16_9;
            fullHd.add(SurfaceConfigs.create(priv, size1080, streamUse));
            combos.add(fullHd);
            SurfaceCombo hd = new SurfaceCombo();
            SurfaceSize size720 = SurfaceSize.S720P_16_9;
            hd.add(SurfaceConfigs.create(priv, size720, streamUse));
            combos.add(hd);
            SurfaceSize maximum = SurfaceSize.MAXIMUM_16_9;
            combos.addAll(ComboBuilder.combos(size1080, maximum));
            SurfaceSize uhd = SurfaceSize.UHD;
            combos.addAll(ComboBuilder.combos(size1080, uhd));
            combos.addAll(ComboBuilder.combos(size1080, SurfaceSize.S1440P_16_9));
            combos.addAll(ComboBuilder.combos(size1080, size1080));
            combos.addAll(ComboBuilder.combos(size720, maximum));
            combos.addAll(ComboBuilder.combos(size720, uhd));
            combos.addAll(ComboBuilder.combos(size720, size1080));
            SurfaceSize vga = SurfaceSize.X_VGA;
            SurfaceSize maximum43 = SurfaceSize.MAXIMUM_4_3;
            combos.addAll(ComboBuilder.combos(vga, maximum43));
            combos.addAll(ComboBuilder.combos(SurfaceSize.S1080P_4_3, maximum43));
            return combos;
         }
         case 23: {
            // Produces combos built on the 1080p 16:9 PRIV config. ComboHelpers.addPair fills the
            // first combo, which is handed to addAndNext together with the list. The combo that
            // addAndNext returns gets 1080p plus 1440p streams. A 1080p-plus-UHD combo and a combo
            // whose pair starts from a YUV 1080p config follow.
            ArrayList combos = new ArrayList<>();
            SurfaceCombo first = new SurfaceCombo();
            StreamUse streamUse = SurfaceDefaults.streamUse;
            SurfaceSize size1080 = SurfaceSize.S1080P_16_9;
            ComboHelpers.addPair(first, SurfaceConfigs.create(priv, size1080, streamUse), priv, size1080, streamUse);
            SurfaceCombo second = ComboHelpers.addAndNext(combos, first);
            second.add(SurfaceConfigs.create(priv, size1080, streamUse));
            second.add(SurfaceConfigs.create(priv, SurfaceSize.S1440P_16_9, streamUse));
            combos.add(second);
            SurfaceCombo third = new SurfaceCombo();
            third.add(SurfaceConfigs.create(priv, size1080, streamUse));
            third.add(SurfaceConfigs.create(priv, SurfaceSize.UHD, streamUse));
            combos.add(third);
            SurfaceCombo fourth = new SurfaceCombo();
            fourth.add(SurfaceConfigs.create(priv, size1080, streamUse));
            ComboHelpers.addPair(fourth, SurfaceConfigs.create(SurfaceType.YUV, size1080, streamUse), priv, size1080, streamUse);
            combos.add(fourth);
            return combos;
         }
         case 24:
         case 25:
            return unit;
         case 26:
            // Kind 26 fails with a standard IllegalStateException rather than through
            // noLocalProvidedFor.
            throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
         case 27: {
            TextStyleSpec textStyle = TextStyleDefaults.DEFAULT;
            return DefaultProvidedValue.INSTANCE;
         }
         case 28:
            return null;
         default:
            return new Dimension(48.0F);
      }
   }
}
