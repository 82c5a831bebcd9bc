package unnamed;

import androidx.compose.runtime.MutableState;

/** The rename dialog's button (kind 8): gives the entry the typed name. */
public final class RenameAction implements ActionCallback {
    public final ListEntry entry;
    public final RealBackend vm;
    public final mr0 scope;
    public final MutableState input;
    public final byte kind;

    public RenameAction(ListEntry entry, RealBackend vm, mr0 scope, MutableState input, byte kind) {
        this.entry = entry;
        this.vm = vm;
        this.scope = scope;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object create() {
        String name = kotlin.text.StringsKt.trim((CharSequence) input.getValue()).toString();
        if (!name.isEmpty()) {
            vm.rename(entry, name);
        }
        input.setValue("");
        return kotlin.Unit.INSTANCE;
    }
}
