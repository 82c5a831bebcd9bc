/*
 * Holds the settings as the vault stores them and converts to and from AppSettings. Equality,
 * hashing and text all go through toAppSettings, so two Settings match exactly when their
 * AppSettings do. The no-argument and mask constructors both yield AppSettings' defaults.
 * SettingsSerializer builds instances from its decoded elements in the field order declared here.
 */
package unnamed;

import java.util.Objects;

/**
 * The settings kept in the vault. The defaults are AppSettings' defaults; host is the chat server
 * URL, retentionDays the thread auto-burn days, sendReceipts and typingEnabled the read-receipt and
 * typing switches.
 */
public final class Settings {

    /**
     * The fields keep the element order of SettingsSerializer.NAMES. The primitives always hold a
     * value; the boxed ones may hold null.
     */
    public final String theme;
    public final boolean scanlines;
    public final boolean pushEnabled;
    public final Long defaultBurnSeconds;
    public final Integer retentionDays;
    public final boolean burnOnScreenshot;
    public final Boolean sendReceipts;
    public final Boolean soundsEnabled;
    public final Boolean typingEnabled;
    public final Boolean blockScreenshots;
    public final String socksProxy;
    public final Integer wipeAfterDays;
    public final Integer autoLockMinutes;
    public final String host;
    public final String billingURL;
    public final Boolean hideNotices;
    public final String textSize;
    public final Long lastBackupAt;

    public Settings() {
        this(new AppSettings());
    }

    /** The defaults, as the generated default constructor makes them (every property absent). */
    public Settings(int mask, Object unused, Object marker) {
        this();
    }

    public Settings(AppSettings s) {
        // Renames as it copies: threadAutoBurnDays becomes retentionDays, sendReadReceipts becomes
        // sendReceipts, sendTyping becomes typingEnabled and relayURL becomes host.
        this(s.theme, s.scanlines, s.pushEnabled, s.defaultBurnSeconds, s.threadAutoBurnDays, s.burnOnScreenshot, s.sendReadReceipts, s.soundsEnabled, s.sendTyping, s.blockScreenshots, s.socksProxy, s.wipeAfterDays, s.autoLockMinutes, s.relayURL, s.billingURL, s.hideNotices, s.textSize, s.lastBackupAt);
    }

    public Settings(String theme, boolean scanlines, boolean pushEnabled, Long defaultBurnSeconds, Integer retentionDays, boolean burnOnScreenshot, Boolean sendReceipts, Boolean soundsEnabled, Boolean typingEnabled, Boolean blockScreenshots, String socksProxy, Integer wipeAfterDays, Integer autoLockMinutes, String host, String billingURL, Boolean hideNotices, String textSize, Long lastBackupAt) {
        this.theme = theme;
        this.scanlines = scanlines;
        this.pushEnabled = pushEnabled;
        this.defaultBurnSeconds = defaultBurnSeconds;
        this.retentionDays = retentionDays;
        this.burnOnScreenshot = burnOnScreenshot;
        this.sendReceipts = sendReceipts;
        this.soundsEnabled = soundsEnabled;
        this.typingEnabled = typingEnabled;
        this.blockScreenshots = blockScreenshots;
        this.socksProxy = socksProxy;
        this.wipeAfterDays = wipeAfterDays;
        this.autoLockMinutes = autoLockMinutes;
        this.host = host;
        this.billingURL = billingURL;
        this.hideNotices = hideNotices;
        this.textSize = textSize;
        this.lastBackupAt = lastBackupAt;
    }

    /** The settings as the screens show them. */
    public AppSettings toAppSettings() {
        // Passes the fields back in the order Settings(AppSettings) read them, so converting there
        // and back gives equal settings.
        return new AppSettings(theme, scanlines, pushEnabled, defaultBurnSeconds, retentionDays, burnOnScreenshot, sendReceipts, soundsEnabled, typingEnabled, blockScreenshots, socksProxy, wipeAfterDays, autoLockMinutes, host, billingURL, hideNotices, textSize, lastBackupAt);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the converted AppSettings, so any change to AppSettings' equality changes this
        // too.
        return obj instanceof Settings && toAppSettings().equals(((Settings) obj).toAppSettings());
    }

    @Override
    public int hashCode() {
        return toAppSettings().hashCode();
    }

    @Override
    public String toString() {
        // Swaps the leading class name: if AppSettings' text is "AppSettings(x)", the result is
        // "Settings(x)". This relies on that text starting with the class name.
        return "Settings" + toAppSettings().toString().substring("AppSettings".length());
    }
}
