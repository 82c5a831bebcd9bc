package unnamed;

public final class LazySerializerHolder {
   /**
    * Returns the value of MessageDirection.LAZY, cast to DescriptorBase.
    */
   public final DescriptorBase serializer() {
      return (DescriptorBase)MessageDirection.LAZY.getValue();
   }
}
