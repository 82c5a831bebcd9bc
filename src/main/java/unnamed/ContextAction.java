/*
 * A click action that reads the signed-in account's display username through the backend's session
 * and store, and, when there is one, opens the system share chooser with it as plain text.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/** The home row's share action (kind 27): offers the account's username to other apps. */
public final class ContextAction implements LazyProvider {
    public final Context context;
    public final RealBackend backend;
    public final byte kind;

    public ContextAction(Context context, RealBackend backend, byte kind) {
        this.context = context;
        this.backend = backend;
        this.kind = kind;
    }

    @Override
    public Object create() {
        ProviderWrapper session = backend.session;
        // Any link in the chain may be null: no session, no store or no username all end with
        // nothing shared, and UnitValue is still returned.
        EncryptedAttachmentStore store = session == null ? null : (EncryptedAttachmentStore) session.store;
        String name = store == null ? null : store.state.usernameDisplay;
        if (name != null) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, name);
            // FLAG_ACTIVITY_NEW_TASK is needed because Android refuses to start an activity from a
            // context that is not an Activity without it.
            context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return UnitValue.INSTANCE;
    }
}
