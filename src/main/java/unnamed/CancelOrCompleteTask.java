package unnamed;

public final class CancelOrCompleteTask implements Runnable {
    public final byte mode;
    public final j64 owner;

    public CancelOrCompleteTask(j64 owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte selected = this.mode;
        j64 task = this.owner;
        // Mode 0 calls c(). Any other mode calls cancel(true) on h instead.
        switch (selected) {
            case 0: {
                task.c();
                return;
            }
            default: {
                task.h.cancel(true);
            }
        }
    }
}
