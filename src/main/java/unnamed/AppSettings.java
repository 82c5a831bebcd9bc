/*
 * Immutable set of app settings with value semantics. The constructor sets eighteen fields once;
 * equals and hashCode work field by field, toString lists every field, and copy$default builds a
 * new instance from a source plus overrides. theme, relayURL and billingURL must be non-null, and
 * both the constructor and copy$default check this. The other reference fields may be null. The
 * no-argument constructor supplies the defaults.
 */
package unnamed;

public final class AppSettings {

    /**
     * Nullable; the default constructor leaves it null, and hashCode counts a null as 0.
     */
    public final Long defaultBurnSeconds;

    public final String billingURL;

    public final Boolean blockScreenshots;

    /**
     * Primitive, so it is never null; it defaults to false and equals compares it with ==.
     */
    public final boolean burnOnScreenshot;

    /**
     * Nullable boxed value; equals compares the boxed objects rather than unboxing, so null is a
     * legal, distinct state.
     */
    public final Integer autoLockMinutes;

    /**
     * Required: a null value makes the constructor and copy$default throw.
     */
    public final String relayURL;

    public final Boolean hideNotices;

    /**
     * Each bit of mask picks the source's value over the passed argument, in constructor order: 1
     * for theme, 2 for scanlines, 4 for pushEnabled, and so on up to 131072 for lastBackupAt. For
     * example, mask 262135 (all eighteen bits except 8) keeps every source field and takes only
     * defaultBurnSeconds from its argument. Mask 0 ignores the source's values and uses only the
     * arguments.
     */
    public static AppSettings copy$default(AppSettings source, String theme, boolean scanlines, boolean pushEnabled, Long defaultBurnSeconds, Integer threadAutoBurnDays, boolean burnOnScreenshot, Boolean sendReadReceipts, Boolean soundsEnabled, Boolean sendTyping, Boolean blockScreenshots, String socksProxy, Integer wipeAfterDays, Integer autoLockMinutes, String relayURL, String billingURL, Boolean hideNotices, String textSize, Long lastBackupAt, int mask) {
        String newTheme = (mask & 1) != 0 ? source.theme : theme;
        boolean newScanlines = (mask & 2) != 0 ? source.scanlines : scanlines;
        boolean newPushEnabled = (mask & 4) != 0 ? source.pushEnabled : pushEnabled;
        Long newDefaultBurnSeconds = (mask & 8) != 0 ? source.defaultBurnSeconds : defaultBurnSeconds;
        Integer newThreadAutoBurnDays = (mask & 16) != 0 ? source.threadAutoBurnDays : threadAutoBurnDays;
        boolean newBurnOnScreenshot = (mask & 32) != 0 ? source.burnOnScreenshot : burnOnScreenshot;
        Boolean newSendReadReceipts = (mask & 64) != 0 ? source.sendReadReceipts : sendReadReceipts;
        Boolean newSoundsEnabled = (mask & 128) != 0 ? source.soundsEnabled : soundsEnabled;
        Boolean newSendTyping = (mask & 256) != 0 ? source.sendTyping : sendTyping;
        Boolean newBlockScreenshots = (mask & 512) != 0 ? source.blockScreenshots : blockScreenshots;
        String newSocksProxy = (mask & 1024) != 0 ? source.socksProxy : socksProxy;
        Integer newWipeAfterDays = (mask & 2048) != 0 ? source.wipeAfterDays : wipeAfterDays;
        Integer newAutoLockMinutes = (mask & 4096) != 0 ? source.autoLockMinutes : autoLockMinutes;
        String newRelayURL = (mask & 8192) != 0 ? source.relayURL : relayURL;
        String newBillingURL = (mask & 16384) != 0 ? source.billingURL : billingURL;
        Boolean newHideNotices = (32768 & mask) != 0 ? source.hideNotices : hideNotices;
        String newTextSize = (65536 & mask) != 0 ? source.textSize : textSize;
        Long newLastBackupAt = (mask & 131072) != 0 ? source.lastBackupAt : lastBackupAt;
        // The getClass() calls act as null checks. A null source, or a null theme, relayURL or
        // billingURL after selection, throws NullPointerException before any instance is built.
        source.getClass();
        newTheme.getClass();
        newRelayURL.getClass();
        newBillingURL.getClass();
        return new AppSettings(newTheme, newScanlines, newPushEnabled, newDefaultBurnSeconds, newThreadAutoBurnDays, newBurnOnScreenshot, newSendReadReceipts, newSoundsEnabled, newSendTyping, newBlockScreenshots, newSocksProxy, newWipeAfterDays, newAutoLockMinutes, newRelayURL, newBillingURL, newHideNotices, newTextSize, newLastBackupAt);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut; an object is always equal to itself.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppSettings)) {
            return false;
        }
        AppSettings appSettings = (AppSettings) obj;
        // Compares all eighteen fields: the three primitive booleans with == and the rest through
        // ObjectsUtil.areEqual. A field added here must also be folded into hashCode, or equal
        // objects could hash differently.
        return ObjectsUtil.areEqual(this.theme, appSettings.theme) && this.scanlines == appSettings.scanlines && this.pushEnabled == appSettings.pushEnabled && ObjectsUtil.areEqual(this.defaultBurnSeconds, appSettings.defaultBurnSeconds) && ObjectsUtil.areEqual((Object) this.threadAutoBurnDays, (Object) appSettings.threadAutoBurnDays) && this.burnOnScreenshot == appSettings.burnOnScreenshot && ObjectsUtil.areEqual(this.sendReadReceipts, appSettings.sendReadReceipts) && ObjectsUtil.areEqual(this.soundsEnabled, appSettings.soundsEnabled) && ObjectsUtil.areEqual(this.sendTyping, appSettings.sendTyping) && ObjectsUtil.areEqual(this.blockScreenshots, appSettings.blockScreenshots) && ObjectsUtil.areEqual(this.socksProxy, appSettings.socksProxy) && ObjectsUtil.areEqual((Object) this.wipeAfterDays, (Object) appSettings.wipeAfterDays) && ObjectsUtil.areEqual((Object) this.autoLockMinutes, (Object) appSettings.autoLockMinutes) && ObjectsUtil.areEqual(this.relayURL, appSettings.relayURL) && ObjectsUtil.areEqual(this.billingURL, appSettings.billingURL) && ObjectsUtil.areEqual(this.hideNotices, appSettings.hideNotices) && ObjectsUtil.areEqual(this.textSize, appSettings.textSize) && ObjectsUtil.areEqual(this.lastBackupAt, appSettings.lastBackupAt);
    }

    @Override
    public final int hashCode() {
        int mixString;
        int mixString2;
        // theme is dereferenced without a null guard because both construction paths reject a null
        // theme.
        int hashCode = this.theme.hashCode() * 31;
        int i = 0;
        // Folds fields in constructor order, multiplying by 31 between steps; each null nullable
        // field contributes 0 at its position.
        int mix = Bits.mix(Bits.mix(hashCode, 31, this.scanlines), 31, this.pushEnabled);
        Long burnSeconds = this.defaultBurnSeconds;
        int hashCode2 = (((mix + (burnSeconds != null ? burnSeconds.hashCode() : 0)) * 31) + (this.threadAutoBurnDays != null ? this.threadAutoBurnDays.hashCode() : 0)) * 31;
        int mix2 = Bits.mix(hashCode2, 31, this.burnOnScreenshot);
        Boolean readReceipts = this.sendReadReceipts;
        int hashCode3 = (mix2 + (readReceipts != null ? readReceipts.hashCode() : 0)) * 31;
        Boolean sounds = this.soundsEnabled;
        int hashCode4 = (hashCode3 + (sounds != null ? sounds.hashCode() : 0)) * 31;
        Boolean typing = this.sendTyping;
        int hashCode5 = (hashCode4 + (typing != null ? typing.hashCode() : 0)) * 31;
        Boolean screenshots = this.blockScreenshots;
        int hashCode6 = (hashCode5 + (screenshots != null ? screenshots.hashCode() : 0)) * 31;
        String proxy = this.socksProxy;
        int hashCode7 = (hashCode6 + (proxy != null ? proxy.hashCode() : 0)) * 31;
        Integer wipeDays = this.wipeAfterDays;
        int hashCode8 = (hashCode7 + (wipeDays != null ? wipeDays.hashCode() : 0)) * 31;
        Integer lockMinutes = this.autoLockMinutes;
        int hashCode9 = (hashCode8 + (lockMinutes != null ? lockMinutes.hashCode() : 0)) * 31;
        // relayURL and billingURL need no null guard for the same reason as theme.
        mixString = MessageFormatter.mixString(this.relayURL, hashCode9, 31);
        mixString2 = MessageFormatter.mixString(this.billingURL, mixString, 31);
        int hashCode10 = (mixString2 + (this.hideNotices != null ? this.hideNotices.hashCode() : 0)) * 31;
        String size = this.textSize;
        int hashCode11 = (hashCode10 + (size != null ? size.hashCode() : 0)) * 31;
        Long backupAt = this.lastBackupAt;
        // The last field is added without a further multiply by 31.
        if (backupAt != null) {
            i = backupAt.hashCode();
        }
        return hashCode11 + i;
    }

    @Override
    public final String toString() {
        // Lists every field by name in constructor order; a null field prints as the text null
        // through string concatenation.
        return "AppSettings(theme=" + this.theme + ", scanlines=" + this.scanlines + ", pushEnabled=" + this.pushEnabled + ", defaultBurnSeconds=" + this.defaultBurnSeconds + ", threadAutoBurnDays=" + this.threadAutoBurnDays + ", burnOnScreenshot=" + this.burnOnScreenshot + ", sendReadReceipts=" + this.sendReadReceipts + ", soundsEnabled=" + this.soundsEnabled + ", sendTyping=" + this.sendTyping + ", blockScreenshots=" + this.blockScreenshots + ", socksProxy=" + this.socksProxy + ", wipeAfterDays=" + this.wipeAfterDays + ", autoLockMinutes=" + this.autoLockMinutes + ", relayURL=" + this.relayURL + ", billingURL=" + this.billingURL + ", hideNotices=" + this.hideNotices + ", textSize=" + this.textSize + ", lastBackupAt=" + this.lastBackupAt + ")";
    }

    public final String textSize;

    public final Boolean soundsEnabled;

    public final Integer threadAutoBurnDays;

    public final String theme;

    public final Boolean sendReadReceipts;

    public final boolean pushEnabled;

    public final String socksProxy;

    public final Boolean sendTyping;

    public final boolean scanlines;

    public final Integer wipeAfterDays;

    public final Long lastBackupAt;

    /**
     * Whether the message info sheet shows a message's technical details (file, what was stripped);
     * the settings keep no such switch, so null (off).
     */
    public Boolean getShowDetails() {
        return null;
    }

    public AppSettings() {
        // Defaults are scanlines on, push off and burnOnScreenshot off, fixed theme, relay and
        // billing strings, and null for every nullable setting.
        this("ember", true, false, null, null, false, null, null, null, null, null, null, null, "wss://relay.messenger.example/ws", "https://messenger.example", null, null, null);
    }

    public AppSettings(String theme, boolean scanlines, boolean pushEnabled, Long defaultBurnSeconds, Integer threadAutoBurnDays, boolean burnOnScreenshot, Boolean sendReadReceipts, Boolean soundsEnabled, Boolean sendTyping, Boolean blockScreenshots, String socksProxy, Integer wipeAfterDays, Integer autoLockMinutes, String relayURL, String billingURL, Boolean hideNotices, String textSize, Long lastBackupAt) {
        // These null checks run before any field is stored, so a rejected call throws without
        // assigning anything.
        theme.getClass();
        relayURL.getClass();
        billingURL.getClass();
        this.theme = theme;
        this.scanlines = scanlines;
        this.pushEnabled = pushEnabled;
        this.defaultBurnSeconds = defaultBurnSeconds;
        this.threadAutoBurnDays = threadAutoBurnDays;
        this.burnOnScreenshot = burnOnScreenshot;
        this.sendReadReceipts = sendReadReceipts;
        this.soundsEnabled = soundsEnabled;
        this.sendTyping = sendTyping;
        this.blockScreenshots = blockScreenshots;
        this.socksProxy = socksProxy;
        this.wipeAfterDays = wipeAfterDays;
        this.autoLockMinutes = autoLockMinutes;
        this.relayURL = relayURL;
        this.billingURL = billingURL;
        this.hideNotices = hideNotices;
        this.textSize = textSize;
        this.lastBackupAt = lastBackupAt;
    }
}
