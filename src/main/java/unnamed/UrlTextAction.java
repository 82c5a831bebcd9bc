package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class UrlTextAction implements ActionCallback {
    public final byte mode;
    public final RealBackend owner;
    public final MutableLiveState textState;

    public UrlTextAction(RealBackend backend, MutableLiveState textState, byte mode) {
        this.mode = mode;
        this.owner = backend;
        this.textState = textState;
    }

    @Override
    public final Object create() {
        byte currentMode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableLiveState state = this.textState;
        RealBackend backend = this.owner;
        switch (currentMode) {
            case 0:
                // Shorter input is dropped, but the state is cleared either way; for example,
                // "abc" starts nothing and still leaves an empty string.
                if (((String) state.getValue()).length() >= 4) {
                    String value = (String) state.getValue();
                    value.getClass();
                    ContextSwitch.launch(backend.scope, Dispatchers.getIO(), null, new DuressKeyDeriver(backend, value, null, (byte)1), 2);
                }
                state.setValue("");
                return unit;
            default:
                String trimmed = kotlin.text.StringsKt.trim((CharSequence) (String) state.getValue()).toString();
                if (StringExtKt.startsWith(trimmed, "http://", false) || StringExtKt.startsWith(trimmed, "https://", false)) {
                    backend.updateAccount(new SettingChange((byte) 17, trimmed));
                }
                return unit;
        }
    }
}
