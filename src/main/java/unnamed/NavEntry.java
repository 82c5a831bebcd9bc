package unnamed;

import kotlin.jvm.functions.Function0;

/** One entry of a settings list or selection: its label, what it does, and how it is shown. */
public final class NavEntry {
    public final String label;
    public final Function0 action;
    public final boolean emphasized;
    public final boolean highlighted;
    public final boolean secondary;

    public NavEntry(String label, Function0 action, boolean emphasized, boolean highlighted, boolean secondary) {
        this.label = label;
        this.action = action;
        this.emphasized = emphasized;
        this.highlighted = highlighted;
        this.secondary = secondary;
    }
}
