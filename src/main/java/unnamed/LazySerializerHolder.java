package unnamed;

import kotlinx.serialization.KSerializer;

public final class LazySerializerHolder {
   /**
    * Returns the value of MessageDirection.LAZY, cast to KSerializer.
    */
   public final KSerializer serializer() {
      return (KSerializer)MessageDirection.LAZY.getValue();
   }
}
