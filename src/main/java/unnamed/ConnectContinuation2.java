/*
 * Holds the state kept across suspension of ConnectUtils.connect: the resume label, the last
 * result and the locals stored in the other fields. Resuming calls connect again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ConnectContinuation2 extends ContinuationImpl {
   public int label;
   public Object result;
   public ConnectionTracker tracker;
   public boolean flushed;
   public ValueCollector collector;
   public ConnectScope scope;

   public ConnectContinuation2(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object p1) {
      result = p1;
      // Setting the sign bit marks the label as a resume, so connect continues from this object
      // instead of starting a new call.
      label |= Integer.MIN_VALUE;
      return ConnectUtils.connect(null, null, false, this);
   }
}
