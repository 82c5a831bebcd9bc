package unnamed;

import android.media.MediaRecorder;

import java.io.File;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

/**
 * The chat screen's voice-note effect (kind 11): when the screen leaves the composition, playback
 * is released and a recording still running is stopped and its file deleted.
 */
public final class ReleaseOnDispose implements Function1 {
    public final VoiceRecorder recorder;
    public final VoiceNotePlayer player;
    public final byte kind;

    public ReleaseOnDispose(VoiceRecorder recorder, VoiceNotePlayer player, byte kind) {
        this.recorder = recorder;
        this.player = player;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                player.release();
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
        };
    }
}
