/*
 * Replays one of two row composables from its saved arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes AppComponents.BackRow (kind 21) or AppComponents.SettingsRow (kind 22) with its arguments. */
public final class SwitchRestartLambda implements Function2 {
    public final byte kind;
    public final int changed;
    public final Object subject;
    public final LazyProvider onClick;

    public SwitchRestartLambda(byte kind, int changed, Object subject, LazyProvider onClick) {
        this.kind = kind;
        this.changed = changed;
        this.subject = subject;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (kind == 21) {
            // Kind 21 expects a String subject. Every other kind is handled as SettingsRow with a
            // NavEntry, so a subject of the other type fails at its cast. In both cases changed is
            // passed on with bit 0 set.
            AppComponents.BackRow((String) subject, onClick, (Composer) composer, changed | 1);
        } else {
            AppComponents.SettingsRow((NavEntry) subject, onClick, (Composer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
