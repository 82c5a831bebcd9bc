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
        pairs[0] = new Pair<>(SettingsCategory.PROTECTION, kotlin.collections.CollectionsKt.listOf(new StopEvent[] {
                StopEvent.BIOMETRIC, StopEvent.AUTO_LOCK, StopEvent.DURESS, StopEvent.DEADMAN, StopEvent.DECOY,
                StopEvent.BLOCK_SCREENSHOTS, StopEvent.BURN_ON_SCREENSHOT, StopEvent.DEFAULT_BURN, StopEvent.THREAD_AUTO_BURN,
        }));
        pairs[1] = new Pair<>(SettingsCategory.APPEARANCE, kotlin.collections.CollectionsKt.listOf(new StopEvent[] {
                StopEvent.THEME, StopEvent.TEXT_SIZE, StopEvent.SCANLINES, StopEvent.SOUNDS, StopEvent.NOTICES,
        }));
        pairs[2] = new Pair<>(SettingsCategory.LEAVES, kotlin.collections.CollectionsKt.listOf(new StopEvent[] {
                StopEvent.WAKE_PUSH, StopEvent.PROXY, StopEvent.READ_RECEIPTS, StopEvent.TYPING, StopEvent.DESKTOP_LINK,
        }));
        pairs[3] = new Pair<>(SettingsCategory.ACCOUNT, kotlin.collections.CollectionsKt.listOf(new StopEvent[] {
                StopEvent.SUBSCRIPTION, StopEvent.ACCESS_KEY, StopEvent.BACKUP, StopEvent.BLOCKED,
                StopEvent.REPORT_ABUSE, StopEvent.SUPPORT, StopEvent.LICENSES, StopEvent.ADVANCED,
        }));
        // The danger section holds exactly one entry.
        pairs[4] = new Pair<>(SettingsCategory.DANGER, kotlin.collections.CollectionsKt.listOf(StopEvent.BURN_EVERYTHING));
        SETTINGS_SECTIONS = kotlin.collections.CollectionsKt.listOf(pairs);

        // STATUS followed by every entry of every section; the combined list is not kept.
        List pinned = kotlin.collections.CollectionsKt.listOf(StopEvent.STATUS);
        ArrayList all = new ArrayList<>();
        Iterator iterator = SETTINGS_SECTIONS.iterator();
        while (iterator.hasNext()) {
            // Each pair's second element is the section's entry list, so the walk appends them in
            // section order; STATUS therefore comes before all PROTECTION entries.
            kotlin.collections.CollectionsKt.addAll(all, (Iterable) ((Pair) iterator.next()).getSecond());
        }
        kotlin.collections.CollectionsKt.plus((java.util.Collection) pinned, all);
    }
}
