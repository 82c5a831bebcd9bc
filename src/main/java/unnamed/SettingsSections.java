/*
 * Builds, once at class initialization, an ordered list of five pairs mapping each settings
 * category to the setting keys listed under it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public abstract class SettingsSections {
    /**
     * Order is fixed: PROTECTION, APPEARANCE, LEAVES, ACCOUNT, DANGER, holding 9, 5, 5, 8 and 1
     * keys, 28 in all.
     */
    public static final List SETTINGS_SECTIONS;

    static {
        // Array indices set the section order, since listOf keeps element order.
        Pair[] pairs = new Pair[5];
        // The PROTECTION keys appear in the list in exactly this array order.
        pairs[0] = new Pair<>(SettingsCategory.PROTECTION, kotlin.collections.CollectionsKt.listOf(new SettingKey[] {
                SettingKey.BIOMETRIC, SettingKey.AUTO_LOCK, SettingKey.DURESS, SettingKey.DEADMAN, SettingKey.DECOY,
                SettingKey.BLOCK_SCREENSHOTS, SettingKey.BURN_ON_SCREENSHOT, SettingKey.DEFAULT_BURN, SettingKey.THREAD_AUTO_BURN,
        }));
        pairs[1] = new Pair<>(SettingsCategory.APPEARANCE, kotlin.collections.CollectionsKt.listOf(new SettingKey[] {
                SettingKey.THEME, SettingKey.TEXT_SIZE, SettingKey.SCANLINES, SettingKey.SOUNDS, SettingKey.NOTICES,
        }));
        pairs[2] = new Pair<>(SettingsCategory.LEAVES, kotlin.collections.CollectionsKt.listOf(new SettingKey[] {
                SettingKey.WAKE_PUSH, SettingKey.PROXY, SettingKey.READ_RECEIPTS, SettingKey.TYPING, SettingKey.DESKTOP_LINK,
        }));
        pairs[3] = new Pair<>(SettingsCategory.ACCOUNT, kotlin.collections.CollectionsKt.listOf(new SettingKey[] {
                SettingKey.SUBSCRIPTION, SettingKey.ACCESS_KEY, SettingKey.BACKUP, SettingKey.BLOCKED,
                SettingKey.REPORT_ABUSE, SettingKey.SUPPORT, SettingKey.LICENSES, SettingKey.ADVANCED,
        }));
        pairs[4] = new Pair<>(SettingsCategory.DANGER, kotlin.collections.CollectionsKt.listOf(SettingKey.BURN_EVERYTHING));
        SETTINGS_SECTIONS = kotlin.collections.CollectionsKt.listOf(pairs);

        // STATUS followed by every entry of every section; the combined list is not kept.
        List pinned = kotlin.collections.CollectionsKt.listOf(SettingKey.STATUS);
        ArrayList all = new ArrayList<>();
        // Must run after SETTINGS_SECTIONS is assigned; each pair's second value is a key list
        // appended in section order.
        Iterator iterator = SETTINGS_SECTIONS.iterator();
        while (iterator.hasNext()) {
            kotlin.collections.CollectionsKt.addAll(all, (Iterable) ((Pair) iterator.next()).getSecond());
        }
        // The sum here is STATUS plus the 28 section keys, 29 entries, with STATUS first.
        kotlin.collections.CollectionsKt.plus((java.util.Collection) pinned, all);
    }
}
