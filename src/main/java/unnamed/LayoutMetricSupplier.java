/*
 * Supplies one layout value from a Range on demand, chosen by kind. Kind 0 gives a Boolean fit
 * test on the current line's first run, kind 1 gives the line's flags, and any other kind gives
 * the spacing of the lazily computed line.
 */
package unnamed;

public final class LayoutMetricSupplier implements LazyProvider {
   public final byte kind;
   public final Range state;

   public LayoutMetricSupplier(Range state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object compute() {
      byte kind = this.kind;
      Range state = this.state;
      int value;
      switch (kind) {
         case 0: {
            TextLineSnapshot snapshot = state.current();
            LayoutRun run = (LayoutRun)CollectionUtils2.firstOrNull(snapshot.runs);
            // True when there is no run, or when the first run's index is at least flags - 1 and
            // its end stays within rightPadding + 40; for example flags 5, index 4, offset 100,
            // length 20 and padding 90 give 120 ≤ 130, so true.
            return run == null || run.index >= snapshot.flags - 1 && run.offset + run.length <= snapshot.rightPadding + 40;
         }
         case 1:
            value = state.current().flags;
            break;
         default:
            value = ((TextLineSnapshot)state.lazyLine.getValue()).spacing;
            break;
      }

      return value;
   }
}
