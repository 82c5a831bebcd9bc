package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Kind 0 returns the snapshot; any other kind builds a map from each value to the count of its key's slot.
public final class ValueSupplier implements LazyProvider {
    public final byte kind;
    public final SnapshotSource source;

    public ValueSupplier(SnapshotSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object compute() {
        switch (kind) {
            case 0:
                return (Snapshot) source.primary.get();
            default:
                // Keys without a slot in the settings table are skipped.
                Map<ChatKey, ChatValue> raw = (Map) source.mapSource.get();
                Map<ChatValue, Counter> filtered = new LinkedHashMap<>();
                for (Map.Entry<ChatKey, ChatValue> entry : raw.entrySet()) {
                    ChatKey key = entry.getKey();
                    ChatValue val = entry.getValue();
                    SettingsTable st = source.state().settings;
                    key.getClass();
                    SlotEntry slot = (SlotEntry) st.table.get(key);
                    if (slot != null) {
                        int count = slot.count;
                        filtered.put(val, new Counter(count));
                    }
                }
                return MapUtils.wrap(filtered);
        }
    }
}
