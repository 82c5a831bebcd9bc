/*
 * Holds the arguments of one AppComponents.RealtimeMarker call so the composer can run that call
 * again by invoking this object. The constructor sets each field once, and invoke passes them back
 * unchanged except changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes AppComponents.RealtimeMarker with the arguments it was called with. */
public final class RealtimeMarkerRestart implements Function2 {
    public final String label;
    public final boolean selected;
    public final boolean highlighted;
    public final LazyProvider onClick;
    public final int changed;
    public final int defaults;

    public RealtimeMarkerRestart(String label, boolean selected, boolean highlighted, LazyProvider onClick, int changed, int defaults) {
        this.label = label;
        this.selected = selected;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Composer c = (Composer) composer;
        // The force argument is not read; the lowest bit of changed is set before the call is
        // repeated.
        AppComponents.RealtimeMarker(label, selected, highlighted, onClick, c, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
