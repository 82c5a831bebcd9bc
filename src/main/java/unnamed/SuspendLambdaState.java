/*
 * Holds resumption state for a suspending RelayConnection call. On resume it records the outcome,
 * sets label's sign bit and re-enters processEvent, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendLambdaState extends ContinuationImpl {
   public Object result;
   public int label;
   public final RelayConnection stateMachine;

   public SuspendLambdaState(RelayConnection connection, Continuation completion) {
      super(completion);
      this.stateMachine = connection;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return this.stateMachine.processEvent(null, this);
   }
}
