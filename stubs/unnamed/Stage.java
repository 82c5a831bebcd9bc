// Compose runtime stand-in: one recorded change-list operation with its int and object argument counts.
package unnamed;

public abstract class Stage {
    /** Preference keys of the recent-entries store (ActionDispatcher kind 15): the count and the last entry. */
    public static final Cache countKey = new Cache("count");
    public static final Cache lastKey = new Cache("last");

    /** The key of the stored set that holds entry, or null. */
    public static Cache find(PrefStore store, String entry) {
        for (java.util.Map.Entry<Object, Object> e : store.asMap().entrySet()) {
            if (e.getValue() instanceof java.util.Set && ((java.util.Set) e.getValue()).contains(entry)) {
                return (Cache) e.getKey();
            }
        }
        return null;
    }

    /** Takes entry out of the stored set that holds it. */
    public static void remove(PrefStore store, String entry) {
        Cache key = find(store, entry);
        if (key != null) {
            java.util.HashSet rest = new java.util.HashSet((java.util.Set) store.asMap().get(key));
            rest.remove(entry);
            store.set(key, rest);
        }
    }

    public final int ints;
    public final int objects;
    public final int flags;

    protected Stage(int ints, int objects, int flags) {
        this.ints = ints;
        this.objects = objects;
        this.flags = flags;
    }

    public abstract void process(Frame frame, Input input, Output output, ConfigBuilder config, Params params);
}
