/*
 * A resumable frame for SuspendingHandler.handle. Its fields carry state across a suspension. On
 * resumption, invokeSuspend stores the incoming result, sets bit 31 of flags, and calls handle
 * again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingContinuation extends ContinuationImpl {

  public final SuspendingHandler requestLinkHeader;
  public HandlerState result;
  public Object savedResult;
  public int flags;
  public SuspendingHandler value;
  public Object pendingValue;
  public Object contextsHeadValue;

  public DelegatingContinuation(final SuspendingHandler requestLinkHeader,
                                final Continuation completion) {
    super(completion);
    this.requestLinkHeader = requestLinkHeader;
  }

  @Override
  public final Object invokeSuspend(final Object arg) {
    this.savedResult = arg;
    this.flags = this.flags | 0x80000000;

    // The first argument to handle is null, and the return value is passed straight back to
    // whatever resumed this frame.
    return requestLinkHeader.handle(null, this);
  }
}
