// Stands in for the renamed CameraX analyzer task lambdas. Kind 18 analyses the owner's cached frame.
package unnamed;

public final class ViewModelTask implements Runnable {
    public final Object owner;
    public final byte kind;

    public ViewModelTask(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ExecutorOwner) owner).analyzeCachedImage();
    }
}
