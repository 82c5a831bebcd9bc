/*
 * Holds an intent and a GoogleApiActivity so the launch can run later: perform starts the intent
 * from that activity with request code 2, and does nothing when the intent is null.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class ActivityIntentStarter extends IntentRedirect {

    public final Intent intent;
    public final GoogleApiActivity activity;

    public ActivityIntentStarter(Intent intent, GoogleApiActivity activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void perform() {
        Intent intent = this.intent;
        if (intent != null) {
            GoogleApiActivity activity = this.activity;
            // Request code 2 is the value the activity's onActivityResult receives for this
            // launch.
            activity.startActivityForResult(intent, 2);
        }
    }

}
