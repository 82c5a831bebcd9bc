/*
 * Adds cancel and a boolean tryProcess to a lifecycle-aware flow collector.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface PendingAction extends LifecycleAwareHandle, FlowCollector {
   void cancel();

   boolean tryProcess(Object value);
}
