package unnamed;

import android.media.MediaRecorder;

/**
 * When the recorder reaches its maximum duration it stops by itself; the voice recorder is then
 * paused, so its elapsed time stays at the limit until the note is sent or discarded.
 */
public final class RecorderInfoListener implements MediaRecorder.OnInfoListener {
    public final VoiceRecorder owner;

    public RecorderInfoListener(VoiceRecorder owner) {
        this.owner = owner;
    }

    @Override
    public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            this.owner.pause();
        }
    }
}
