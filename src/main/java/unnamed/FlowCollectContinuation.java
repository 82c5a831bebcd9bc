/*
 * Holds the state of a suspended CatchingFlowCollector.collect call. On resume it stores the
 * result, sets label's sign bit, and re-enters collect with a null collector and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation extends ContinuationImpl {
 public FlowCollector collector;
 public final CatchingFlowCollector flow;
 public int label;
 public Object result2;
 public Object result;

 public FlowCollectContinuation(CatchingFlowCollector catchingFlowCollector, Continuation continuation) {
  super(continuation);
  this.flow = catchingFlowCollector;
 }

 @Override
 public final Object invokeSuspend(Object obj) {
  this.result2 = obj;
  this.label |= 0x80000000;
  return this.flow.collect(null, this);
 }
}
