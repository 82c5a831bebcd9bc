package unnamed;

import com.dranenor.app.R;

/** A titled section of the settings screen (SettingsSections.SETTINGS_SECTIONS lists its rows). */
public enum SettingsCategory {
    PROTECTION(R.string.sec_protection),
    APPEARANCE(R.string.sec_appearance),
    LEAVES(R.string.sec_leaves),
    ACCOUNT(R.string.sec_account),
    DANGER(R.string.sec_danger);

    public final int titleRes;

    SettingsCategory(int titleRes) {
        this.titleRes = titleRes;
    }
}
