// Stands in for the renamed CameraX reader task lambdas. Kind 1 tells the listener a frame is ready
// unless the source was closed meanwhile.
package unnamed;

public final class TaggedRunnable implements Runnable {
    public final ImageSource source;
    public final ImageListener listener;
    public final byte kind;

    public TaggedRunnable(ImageSource source, ImageListener listener, byte kind) {
        this.source = source;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (source.lock) {
            if (source.closed) {
                return;
            }
        }
        listener.onImageAvailable(source);
    }
}
