/*
 * Immutable pair of manufacturer and model strings with value equality and a matching hash code.
 */
package unnamed;

public final class DeviceInfo {
   public final String manufacturer;
   public final String model;

   public DeviceInfo(String manufacturer, String model) {
      super();
      this.manufacturer = manufacturer;
      this.model = model;
   }

   @Override
   public final String toString() {
      return "DeviceInfo(manufacturer=" + this.manufacturer + ", model=" + this.model + ")";
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes as manufacturer * 31 + model. With hashes 2 and 3 this gives 65,
      // so fields that are equal give equal codes.
      int result = this.manufacturer.hashCode();
      return result * 31 + this.model.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      // Two objects are equal only when both are DeviceInfo and both strings match.
      if (this == other) {
         return true;
      } else if (!(other instanceof DeviceInfo)) {
         return false;
      } else {
         DeviceInfo otherInfo = (DeviceInfo)other;
         if (!this.manufacturer.equals(otherInfo.manufacturer)) {
            return false;
         } else {
            return this.model.equals(otherInfo.model);
         }
      }
   }
}
