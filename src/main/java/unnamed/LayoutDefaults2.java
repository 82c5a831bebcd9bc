/*
 * Holds defaultSize, set to 200 in a static initializer that also calls DpPair.of(16, 8).
 */
package unnamed;

public abstract class LayoutDefaults2 {
   public static final float defaultSize;

   static {
      DpPair.of(16.0F, 8.0F);
      defaultSize = 200.0F;
   }
}
