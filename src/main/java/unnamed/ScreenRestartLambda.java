/*
 * Keeps the backend, both callbacks and the changed flags of one renderSettings call. On invoke it
 * replays that call on the given composer with bit 0 of the stored flags set. The second argument
 * is not read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The security settings overview's restart block (kind 2): reruns SettingsRenderer.renderSettings with the same arguments. */
public final class ScreenRestartLambda implements Function2<Object, Object, Object> {
    public final RealBackend backend;
    public final ActionCallback onAction;
    public final UiCallback onSelect;
    public final int changed;
    public final byte kind;

    public ScreenRestartLambda(RealBackend backend, ActionCallback onAction, UiCallback onSelect, int changed, byte kind) {
        this.backend = backend;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first argument must be a Composer, or the cast throws.
        SettingsRenderer.renderSettings(backend, onAction, onSelect, (Composer) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
