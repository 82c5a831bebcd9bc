/*
 * Holds one Settings value, set once in the constructor and never reassigned.
 */
package unnamed;

public final class ConfigHolder {
   public final Settings value;

   public ConfigHolder(Settings value) {
      this.value = value;
   }
}
