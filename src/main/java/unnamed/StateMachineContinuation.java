/*
 * A resumable frame for ChatRenderer.sendMessageSafely that keeps the scope, target and result
 * across a suspension. On resumption, it stores the result, sets bit 31 of flags, and calls that
 * method again with null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class StateMachineContinuation extends ContinuationImpl {

  public int flags;
  public CoroutineScope scope;
  public MutableLiveState target;
  public Object result;

  @Override
  public final Object invokeSuspend(final Object arg) {
    this.result = arg;
    this.flags = this.flags | 0x80000000;

    return ChatRenderer.sendMessageSafely(null, null, null, this);
  }

  public StateMachineContinuation(final Continuation completion) {
    super(completion);
  }
}
