/*
 * Value type that names a group by a string id and an int epoch. Two refs are equal only when both
 * fields match. The three-argument constructor is used when fields are filled in from serialized
 * data.
 */
package unnamed;

public final class GroupRef {
   public static final GroupRefCompanion Companion = new GroupRefCompanion();
   public final String id;
   public final int epoch;

   public GroupRef(String id, int epoch) {
      // Calling getClass on a null id throws NullPointerException, so a GroupRef built here always
      // has a non-null id.
      id.getClass();
      this.id = id;
      this.epoch = epoch;
   }

   public GroupRef(String id, int seen, int epoch) {
      // Bits 0 and 1 of seen must both be set, meaning id and epoch were both present. If either
      // is clear, throwMissingFeatures reports which ones are absent against the serializer's
      // descriptor.
      if (3 != (seen & 3)) {
         FeatureUtils.throwMissingFeatures(seen, 3, GroupRefSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.id = id;
         this.epoch = epoch;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GroupRef)) {
         return false;
      } else {
         GroupRef ref = (GroupRef) other;
         if (!ObjectsUtil.areEqual(this.id, ref.id)) {
            return false;
         } else {
            return this.epoch == ref.epoch;
         }
      }
   }

   @Override
   public final int hashCode() {
      int idHash = this.id.hashCode();
      // Standard 31-multiplier combination: an id hashing to 1 with epoch 2 gives 1 * 31 + 2 = 33.
      return Integer.hashCode(this.epoch) + idHash * 31;
   }

   @Override
   public final String toString() {
      return "GroupRef(id=" + this.id + ", epoch=" + this.epoch + ")";
   }
}
