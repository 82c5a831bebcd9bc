/*
 * Captures every argument of one SecuritySettingsScreen call, including the event source with its
 * token and the setting key with its focus token. On invoke it replays that call unchanged on the
 * given composer. The only difference is bit 0 of the changed flags, which is set on each rerun.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes SecurityScreensKt.SecuritySettingsScreen with the arguments it was called with. */
public final class SecuritySettingsRestart implements Function2 {
    public final RealBackend viewModel;
    public final ActionCallback onBack;
    public final ActionCallback onInfo;
    public final ActionCallback onToggle;
    public final ActionCallback onRevoke;
    public final EventSource events;
    public final long eventsToken;
    public final ActionCallback onSettingChange;
    public final SettingKey settingKey;
    public final long focusToken;
    public final int changed;

    public SecuritySettingsRestart(RealBackend viewModel, ActionCallback onBack, ActionCallback onInfo, ActionCallback onToggle, ActionCallback onRevoke, EventSource events, long eventsToken, ActionCallback onSettingChange, SettingKey settingKey, long focusToken, int changed) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onInfo = onInfo;
        this.onToggle = onToggle;
        this.onRevoke = onRevoke;
        this.events = events;
        this.eventsToken = eventsToken;
        this.onSettingChange = onSettingChange;
        this.settingKey = settingKey;
        this.focusToken = focusToken;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Arguments go back in the same order as the fields, so a new screen parameter must be
        // added to the fields, constructor and this call alike.
        SecurityScreensKt.SecuritySettingsScreen(viewModel, onBack, onInfo, onToggle, onRevoke, events, eventsToken, onSettingChange, settingKey, focusToken, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
