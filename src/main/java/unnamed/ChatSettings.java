package unnamed;

/** One chat's own settings: its disappearing-message time in seconds (null: the global default, 0: off). */
public final class ChatSettings {
    public final Long ttl;

    public ChatSettings(Long ttl) {
        this.ttl = ttl;
    }
}
