/*
 * Runnable that acts on a PendingTask according to a mode byte fixed at construction, so one class
 * can serve as either the completion or the cancellation callback.
 */
package unnamed;

public final class CancelOrCompleteTask implements Runnable {
    public final byte mode;
    public final PendingTask owner;

    public CancelOrCompleteTask(PendingTask owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte selected = this.mode;
        PendingTask task = this.owner;
        // Mode 0 calls complete(). Any other mode calls cancel(true) on the future instead.
        switch (selected) {
            case 0: {
                task.complete();
                return;
            }
            default: {
                // Passing true lets the future interrupt its work if it is running.
                task.future.cancel(true);
            }
        }
    }
}
