/*
 * Lookup table for switching on ScanMode, sized to its number of constants: ordinals 0, 1 and 2
 * map to 1, 2 and 3, and any further ordinals stay 0.
 */
package unnamed;

public abstract class ModeSwitchMap {
   public static final int[] $SwitchMap$unnamed$ScanMode;

   static {
      int[] mapping = new int[ScanMode.values().length];
      try {
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[2] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$ScanMode = mapping;
   }
}
