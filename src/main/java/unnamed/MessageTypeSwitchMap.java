/*
 * Lookup table for switching on MessageType: TEXT, VOICE, IMAGE, FILE and SYSTEM map by ordinal to
 * 1 through 5, and any other constant stays 0.
 */
package unnamed;

public abstract class MessageTypeSwitchMap {
   public static final int[] $SwitchMap$unnamed$MessageType;

   static {
      int[] mapping = new int[MessageType.values().length];
      // A constant missing at run time raises NoSuchFieldError, which leaves that slot at 0
      // instead of failing class initialization.
      try {
         mapping[MessageType.TEXT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[MessageType.VOICE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[MessageType.IMAGE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[MessageType.FILE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[MessageType.SYSTEM.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$MessageType = mapping;
   }
}
