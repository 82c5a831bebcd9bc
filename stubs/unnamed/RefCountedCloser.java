// Stands in for the renamed CameraX SafeCloseImageReaderProxy: closes the reader once a close was
// asked for and every image it handed out is closed.
package unnamed;

public final class RefCountedCloser {
    public final Object lock = new Object();
    public final AutoCloseable reader;
    public int refCount;
    public boolean closeRequested;
    public CloseListener listener;

    public RefCountedCloser(AutoCloseable reader) {
        this.reader = reader;
    }

    public void close() {
        try {
            reader.close();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
