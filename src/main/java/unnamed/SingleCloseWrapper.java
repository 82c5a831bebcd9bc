/*
 * Image resource wrapper whose close behaviour depends on the constructor used. Mode 1 closes the
 * resource at most once, guarded by an atomic flag. Mode 0 weakly holds an owner, registers a
 * listener and passes every close through.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleCloseWrapper extends ResourceWrapper {
    public final byte mode;
    public final Object closeGuard;

    public SingleCloseWrapper(ImageProxy resource) {
        super(resource);
        this.mode = 1;
        this.closeGuard = new AtomicBoolean(false);
    }

    public SingleCloseWrapper(ImageProxy resource, ExecutorOwner owner) {
        super(resource);
        this.mode = 0;
        this.closeGuard = new WeakReference(owner);
        addListener(new ListenerDispatcher(this, (byte)0));
    }

    @Override
    public void close() {
        switch (this.mode) {
            case 1:
                // getAndSet lets only the first caller, even across threads, reach super.close().
                if (!((AtomicBoolean)this.closeGuard).getAndSet(true))
                    super.close();
                return;
            default:
                super.close();
                return;
        }
    }
}
