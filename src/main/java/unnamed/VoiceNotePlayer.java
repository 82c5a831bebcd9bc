/*
 * Plays voice notes from in-memory bytes with MediaPlayer and exposes two observable states:
 * playing starts as null and progress as 0. prepare loads bytes into a caller-supplied player
 * through a temporary cache file. release stops and frees the held player, removes progress ticks
 * posted on the main-thread handler, and resets both states.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.UUID;

import kotlin.io.CloseableKt;

public final class VoiceNotePlayer {
   public MediaPlayer player;
   public final Context context;
   public final Handler handler;
   public final CacheMapHolder playingState;
   public final ReadOnlyStateHolder playing;
   public final CacheMapHolder progressState;
   public final ReadOnlyStateHolder progress;
   public final ProgressTicker progressTicker;

   public VoiceNotePlayer(Context context) {
      this.context = context.getApplicationContext();
      this.handler = new Handler(Looper.getMainLooper());
      this.playingState = MutableStates.create(null);
      this.playing = new ReadOnlyStateHolder(this.playingState);
      this.progressState = MutableStates.create(Float.valueOf(0.0F));
      this.progress = new ReadOnlyStateHolder(this.progressState);
      this.progressTicker = new ProgressTicker(this, (byte)14);
   }

   // The audio bytes are staged in a temporary cache file so the player can read them
   // through a file descriptor; the file is deleted once the player is prepared.
   public final void prepare(MediaPlayer player, byte[] data) throws IOException {
      // A random UUID in the name keeps concurrent prepares from sharing a file.
      File file = new File(this.context.getCacheDir(), "vn-play-" + UUID.randomUUID() + ".m4a");
      try {
         FileBytes.write(file, data);
         FileInputStream stream = new FileInputStream(file);
         try {
            player.setDataSource(stream.getFD());
         } catch (Throwable e) {
            // If setDataSource throws, the stream is closed with that error attached and the error
            // is rethrown. The finally block still deletes the file.
            CloseableKt.closeFinally(stream, e);
            throw e;
         }
         // MediaPlayer allows the descriptor to be closed once setDataSource returns, so the
         // stream is closed before prepare.
         stream.close();
         player.prepare();
      } finally {
         file.delete();
      }
   }

   public final void release() {
      this.handler.removeCallbacks(this.progressTicker);
      MediaPlayer current = this.player;
      if (current != null) {
         // stop throws IllegalStateException in player states where stopping is not allowed, and
         // that is ignored so release still runs.
         try {
            current.stop();
         } catch (IllegalStateException e) {
         }
         current.release();
      }
      this.player = null;
      // Both states are reset even when no player was held, so observers always end at nothing
      // playing and zero progress.
      this.playingState.setValue(null);
      this.progressState.updateState(null, Float.valueOf(0.0F));
   }
}
