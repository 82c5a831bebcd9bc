package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public abstract class SettingsSections {
    public static final List SETTINGS_SECTIONS;

    static {
        // The array size must match the five assignments below; the sections appear in the order
        // of these indices.
        Pair[] pairs = new Pair[5];
        pairs[0] = new Pair<>(SettingsCategory.PROTECTION, ListFactory.listOf(new StopEvent[] {
                StopEvent.BIOMETRIC, StopEvent.AUTO_LOCK, StopEvent.DURESS, StopEvent.DEADMAN, StopEvent.DECOY,
                StopEvent.BLOCK_SCREENSHOTS, StopEvent.BURN_ON_SCREENSHOT, StopEvent.DEFAULT_BURN, StopEvent.THREAD_AUTO_BURN,
        }));
        pairs[1] = new Pair<>(SettingsCategory.APPEARANCE, ListFactory.listOf(new StopEvent[] {
                StopEvent.THEME, StopEvent.TEXT_SIZE, StopEvent.SCANLINES, StopEvent.SOUNDS, StopEvent.NOTICES,
        }));
        pairs[2] = new Pair<>(SettingsCategory.LEAVES, ListFactory.listOf(new StopEvent[] {
                StopEvent.WAKE_PUSH, StopEvent.PROXY, StopEvent.READ_RECEIPTS, StopEvent.TYPING, StopEvent.DESKTOP_LINK,
        }));
        pairs[3] = new Pair<>(SettingsCategory.ACCOUNT, ListFactory.listOf(new StopEvent[] {
                StopEvent.SUBSCRIPTION, StopEvent.ACCESS_KEY, StopEvent.BACKUP, StopEvent.BLOCKED,
                StopEvent.REPORT_ABUSE, StopEvent.SUPPORT, StopEvent.LICENSES, StopEvent.ADVANCED,
        }));
        // The danger section holds exactly one entry.
        pairs[4] = new Pair<>(SettingsCategory.DANGER, ListFactory.singletonListOf(StopEvent.BURN_EVERYTHING));
        SETTINGS_SECTIONS = ListFactory.listOf(pairs);

        // STATUS followed by every entry of every section; the combined list is not kept.
        List pinned = ListFactory.singletonListOf(StopEvent.STATUS);
        ArrayList all = new ArrayList<>();
        Iterator iterator = SETTINGS_SECTIONS.iterator();
        while (iterator.hasNext()) {
            // Each pair's second element is the section's entry list, so the walk appends them in
            // section order; STATUS therefore comes before all PROTECTION entries.
            MutableCollections.addAll(all, (Iterable) ((Pair) iterator.next()).getSecond());
        }
        ListOperations.plus(pinned, all);
    }
}
