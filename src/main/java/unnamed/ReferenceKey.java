/*
 * State spec tied to one ReferenceOwner: the state it creates is the owner's target, equality is
 * identity only, update changes nothing, and the hash follows the target.
 */
package unnamed;

public final class ReferenceKey extends StateSpec {
   public final ReferenceOwner owner;

   public ReferenceKey(ReferenceOwner owner) {
      this.owner = owner;
   }

   @Override
   public final BaseMeasurer createState() {
      return this.owner.target;
   }

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }

   @Override
   public final void update(BaseMeasurer measurer) {
      MeasurerNode node = (MeasurerNode)measurer;
   }

   @Override
   public final int hashCode() {
      return this.owner.target.hashCode();
   }
}
