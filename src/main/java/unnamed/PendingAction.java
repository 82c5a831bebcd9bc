package unnamed;

/**
 * A cancellable handle that can also be offered values through tryProcess.
 */
public interface PendingAction extends LifecycleAwareHandle, ActionHandle {
   void cancel();

   boolean tryProcess(Object value);
}
