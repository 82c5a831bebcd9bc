package unnamed;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

/**
 * The periodic ticks of voice notes. Kind 14 publishes a VoiceNotePlayer's playback progress
 * (0..1) every 100 ms while it plays; kind 15 publishes a VoiceRecorder's elapsed seconds and input
 * level (0..1) every 200 ms while it records and is not paused.
 */
public final class ProgressTicker implements Runnable {
    public final Object owner;
    public final byte kind;

    public ProgressTicker(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 14) {
            VoiceNotePlayer player = (VoiceNotePlayer) owner;
            MediaPlayer current = player.player;
            if (current == null || !current.isPlaying()) {
                return;
            }
            int duration = current.getDuration();
            float progress = duration > 0 ? Math.min(1.0f, current.getCurrentPosition() / (float) duration) : 0.0f;
            player.progressState.updateState(null, Float.valueOf(progress));
            player.handler.postDelayed(this, 100L);
        } else {
            VoiceRecorder recorder = (VoiceRecorder) owner;
            MediaRecorder current = recorder.recorder;
            if (current == null || recorder.pauseTime != null) {
                return;
            }
            recorder.elapsedSeconds.updateState(null, Double.valueOf(recorder.getElapsedSeconds()));
            recorder.amplitude.updateState(null, Float.valueOf(Math.min(1.0f, current.getMaxAmplitude() / 32767.0f)));
            recorder.handler.postDelayed(this, 200L);
        }
    }
}
