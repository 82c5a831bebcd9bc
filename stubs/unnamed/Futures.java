// Stands in for the renamed CameraX Futures helper.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class Futures {
    private Futures() {
    }

    public static ListenableFuture immediateFuture(Object value) {
        return new Done(value);
    }

    /** A completed future. */
    public static final class Done extends CompletableFuture implements ListenableFuture {
        public Done(Object value) {
            complete(value);
        }

        /**
         * A RuntimeException from the executor reaches the caller here, whereas CameraX's
         * immediate future catches and logs it.
         */
        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }
    }
}
