/*
 * create() fetches the ClipboardManager from the given context, replaces its primary clip with the
 * message text, then sets menuState to false.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.Unit;

/** The message menu's copy entry: puts the message's text on the clipboard and closes the menu. */
public final class CopyAction implements LazyProvider {
    public final Context context;
    public final TimedEntry message;
    public final MutableLiveState menuState;
    public final byte kind;

    public CopyAction(Context context, TimedEntry message, MutableLiveState menuState, byte kind) {
        this.context = context;
        this.message = message;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public Object create() {
        // getSystemService returns Object, hence the cast; setPrimaryClip replaces whatever the
        // clipboard held before.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("message", message.text));
        // The menu is closed only after the copy, so it stays open if the clipboard call throws.
        menuState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
