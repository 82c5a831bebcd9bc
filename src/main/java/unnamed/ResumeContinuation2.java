/*
 * Continuation that calls Refresher.refresh again with itself when it is resumed.
 */
package unnamed;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation2 extends ContinuationImpl {
   public ResultHolder nextState;
   public boolean flag;
   public int index;
   public Object result;
   public int state;
   public Object first;
   public Object second;
   public Serializable data;
   public final Refresher owner;

   public ResumeContinuation2(Refresher owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Stores the delivered result and sets bit 31 of state, keeping the lower bits, before
      // calling refresh(false, this).
      this.state |= -2147483648;
      return this.owner.refresh(false, this);
   }
}
