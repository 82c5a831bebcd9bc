/*
 * Tears down the shared recording state of the owning VoiceRecorder when MediaRecorder reports an
 * error. Each field is reset to null after it is handled, so later calls find no active recording.
 */
package unnamed;

import android.media.MediaRecorder;

import java.io.File;

/** A recorder error discards the recording: the recorder is stopped and released, the file deleted. */
public final class RecorderErrorListener implements MediaRecorder.OnErrorListener {
    public final VoiceRecorder owner;

    public RecorderErrorListener(VoiceRecorder owner) {
        this.owner = owner;
    }

    @Override
    public void onError(MediaRecorder mediaRecorder, int what, int extra) {
        VoiceRecorder recorder = this.owner;
        // The pending stop task is removed first, so it cannot fire after this teardown.
        recorder.handler.removeCallbacks(recorder.stopTask);
        MediaRecorder current = recorder.recorder;
        if (current != null) {
            recorder.stopRecorder(current);
            recorder.recorder = null;
        }
        File file = recorder.outputFile;
        if (file != null) {
            file.delete();
            recorder.outputFile = null;
        }
    }
}
