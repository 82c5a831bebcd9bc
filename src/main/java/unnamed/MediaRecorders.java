package unnamed;

import android.content.Context;
import android.media.MediaRecorder;

/** The recorder for SDK 31 and later, built with the context it records for. */
public final class MediaRecorders {
    private MediaRecorders() {
    }

    public static MediaRecorder create(Context context) {
        return new MediaRecorder(context);
    }
}
