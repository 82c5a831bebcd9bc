/*
 * Handles a close event in one of two ways chosen by the type byte given at construction. Type 0
 * schedules work on an executor owner reached through a weak reference. Any other type releases
 * one reference on a RefCountedCloser and forwards the event to that closer's listener.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ListenerDispatcher implements CloseListener {
    public final Object payload;

    public final byte type;

    public ListenerDispatcher(Object obj, byte b) {
        this.type = b;
        this.payload = obj;
    }

    @Override
    public final void onEvent(ImageProxy event) {
        switch (this.type) {
            case 0: {
                ExecutorOwner executorOwner = (ExecutorOwner) ((WeakReference) ((SingleCloseWrapper) this.payload).closeGuard).get();
                // A cleared weak reference means the owner is gone, and then nothing is scheduled.
                if (executorOwner != null) {
                    executorOwner.executor.execute(new ViewModelTask(executorOwner, (byte) 18));
                }
                break;
            }
            default: {
                RefCountedCloser refCountedCloser = (RefCountedCloser) this.payload;
                CloseListener closeListener;
                synchronized (refCountedCloser.lock) {
                    int i = refCountedCloser.refCount - 1;
                    refCountedCloser.refCount = i;
                    // The close happens on the release that brings the count to zero after a close
                    // was requested, e.g. a count of 1 drops to 0 and triggers it.
                    if (refCountedCloser.closeRequested && i == 0) {
                        refCountedCloser.close();
                    }
                    closeListener = (CloseListener) refCountedCloser.listener;
                }
                // The listener is read under the lock but called after it is released, so it runs
                // without holding refCountedCloser.lock.
                if (closeListener != null) {
                    closeListener.onEvent(event);
                }
                break;
            }
        }
    }
}
