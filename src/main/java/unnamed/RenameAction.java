/*
 * Renames a list entry from the dialog's text state. The input is trimmed, passed to the backend
 * only if something remains, and then cleared.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/** The rename dialog's button (kind 8): gives the entry the typed name. */
public final class RenameAction implements ActionCallback {
    public final ListEntry entry;
    public final RealBackend vm;
    public final CoroutineScope scope;
    public final MutableState input;
    public final byte kind;

    public RenameAction(ListEntry entry, RealBackend vm, CoroutineScope scope, MutableState input, byte kind) {
        this.entry = entry;
        this.vm = vm;
        this.scope = scope;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object create() {
        // Example: "  Notes  " becomes "Notes" and is applied. "   " trims to empty, so no rename
        // happens.
        String name = kotlin.text.StringsKt.trim((CharSequence) input.getValue()).toString();
        if (!name.isEmpty()) {
            vm.rename(entry, name);
        }
        // The input is cleared even when nothing was renamed, so the dialog starts empty the next
        // time it opens.
        input.setValue("");
        return kotlin.Unit.INSTANCE;
    }
}
