package unnamed;

import android.media.MediaPlayer;

/** A playback error ends the voice note like its completion does; the error counts as handled. */
public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final VoiceNotePlayer owner;

    public PlaybackErrorListener(VoiceNotePlayer owner) {
        this.owner = owner;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        this.owner.release();
        return true;
    }
}
