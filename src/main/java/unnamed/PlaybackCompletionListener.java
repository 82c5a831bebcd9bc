/*
 * Releases the owning voice note player as soon as the media player reports that playback has
 * completed.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VoiceNotePlayer owner;

    public PlaybackCompletionListener(VoiceNotePlayer voiceNotePlayer) {
        this.owner = voiceNotePlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.owner.release();
    }
}
