/*
 * Callbacks for start, progress with a Buffer, skip, resume, finish and cancel events.
 */
package unnamed;

public interface ProgressListener2 {
    void onCancel();

    void onFinish();

    void onProgress(long bytesWritten, Buffer source);

    void onResume();

    void onSkip(long bytesSkipped);

    void onStart();
}
