/*
 * Forwards an ImageReader's image-available callback to an executor. When an image arrives and the
 * owning ImageSource is not closed, it queues a TaggedRunnable of kind 1 that carries the source
 * and the listener. The ImageReader argument itself is not read.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableForwarder implements ImageReader.OnImageAvailableListener {
    public final ImageSource owner;
    public final Executor executor;
    public final ImageListener callback;
    public ImageAvailableForwarder(final ImageSource owner, final Executor executor, final ImageListener callback) {
        this.owner = owner;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onImageAvailable(final ImageReader imageReader) {
        final ImageSource source = this.owner;
        final Executor executor = this.executor;
        final ImageListener listener = this.callback;
        // closed is read while source.lock is held, so the check and the queueing form one step
        // with respect to other code that holds the same lock.
        synchronized (source.lock) {
            if (!source.closed) {
                executor.execute(new TaggedRunnable(source, listener, (byte) 1));
            }
        }
    }
}
