package unnamed;

/**
 * A request the app hands the security settings screen (with a new events token each time): show
 * a section, or redeem an access key that came in from outside (a link or a scanned code).
 */
public final class EventSource {
    public final SettingsCategory section;
    public final String accessKey;

    public EventSource(SettingsCategory section, String accessKey) {
        this.section = section;
        this.accessKey = accessKey;
    }
}
