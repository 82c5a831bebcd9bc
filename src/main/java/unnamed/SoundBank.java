package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

/** The activity's sound pool; the activity releases it when it is destroyed. */
public final class SoundBank {
    public final SoundPool pool;

    public SoundBank(Context context) {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        this.pool = new SoundPool.Builder().setMaxStreams(2).setAudioAttributes(attributes).build();
    }
}
