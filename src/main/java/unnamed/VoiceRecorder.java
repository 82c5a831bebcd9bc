/*
 * Tracks voice-recording state for a UI through three observable holders: a recording flag,
 * elapsed seconds and amplitude. Elapsed time is measured with SystemClock.elapsedRealtime from
 * startTime, or up to pauseTime once it is set. pause freezes the clock and publishes the frozen
 * values, and stopRecorder shuts down a MediaRecorder, restores the audio mode saved in
 * previousAudioMode and resets the flag and amplitude.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

public final class VoiceRecorder {

    public final Handler handler;
    public final AudioManager audioManager;
    public final ProgressTicker stopTask;
    public final CacheMapHolder recordingState;
    public final CacheMapHolder elapsedSeconds;
    public final CacheMapHolder amplitude;
    public final Context context;


    public MediaRecorder recorder;

    public File outputFile;

    /**
     * The audio mode that stopRecorder restores; it must be recorded before the mode is changed.
     */
    public int previousAudioMode;

    /**
     * Null while the clock runs; once set, getElapsedSeconds measures up to it instead of now.
     */
    public Long pauseTime;

    public long startTime;

    public VoiceRecorder(Context context) {
        context.getClass();
        // Keeps the application context rather than the one passed in, and uses it to look up the
        // audio service.
        this.context = context.getApplicationContext();
        Object systemService = this.context.getSystemService("audio");
        systemService.getClass();
        this.audioManager = (AudioManager) systemService;
        // Bound to the main looper, so tasks posted through it run on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.recordingState = MutableStates.create(Boolean.FALSE);
        this.elapsedSeconds = MutableStates.create(0.0d);
        this.amplitude = MutableStates.create(Float.valueOf(0.0f));
        this.stopTask = new ProgressTicker(this, (byte) 15);
    }

    public final void pause() {
        // Only the first pause stamps the time, so repeated pauses do not move the frozen clock.
        if (this.pauseTime == null) {
            this.pauseTime = Long.valueOf(SystemClock.elapsedRealtime());
        }
        this.recordingState.updateState(null, Boolean.FALSE);
        Double elapsed = Double.valueOf(getElapsedSeconds());
        this.elapsedSeconds.updateState(null, elapsed);
        this.amplitude.updateState(null, Float.valueOf(0.0f));
    }

    public final double getElapsedSeconds() {
        Long l = this.pauseTime;
        // For example, startTime 10000 and pauseTime 13500 give (13500 - 10000) / 1000.0 = 3.5
        // seconds.
        return ((l == null ? SystemClock.elapsedRealtime() : l.longValue()) - this.startTime) / 1000.0d;
    }

    public final void stopRecorder(MediaRecorder recorder) {
        try {
            // A RuntimeException from stop is swallowed, so release and the audio-mode restore
            // below still run.
            recorder.stop();
        } catch (RuntimeException unused) {
        }
        recorder.release();
        this.audioManager.setMode(this.previousAudioMode);
        this.recordingState.updateState(null, Boolean.FALSE);
        this.amplitude.updateState(null, Float.valueOf(0.0f));
    }
}
