/*
 * Pairs lazy providers for a scroll value and its maximum. toString invokes both on every call, so
 * it prints their current results, and it always reports reverseScrolling=false.
 */
package unnamed;

public final class ScrollAxisRange {
   public final LazyProvider value;
   public final LazyProvider maxValue;

   public ScrollAxisRange(LazyProvider value, LazyProvider maxValue) {
      this.value = value;
      this.maxValue = maxValue;
   }

   @Override
   public final String toString() {
      Object currentValue = this.value.invoke();
      Object currentMax = this.maxValue.invoke();
      return "ScrollAxisRange(value=" + currentValue + ", maxValue=" + currentMax + ", reverseScrolling=false)";
   }
}
