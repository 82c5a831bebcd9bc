/*
 * Applies a chosen disappearing-message time to one chat and mirrors it into ttlState. A non-null
 * seconds goes through backend.setChatTimer; null removes the chat from the backend's chatTimers
 * map instead. Either way ttlState then gets a new ChatSettings built from seconds.
 */
package unnamed;

/** A disappearing-message time picked for a chat (kind 4): the chat's settings take it. */
public final class TtlAction implements LazyProvider {
    public final RealBackend backend;
    public final Long seconds;
    public final String chatId;
    public final MutableLiveState ttlState;
    public final byte kind;

    public TtlAction(RealBackend backend, Long seconds, String chatId, MutableLiveState ttlState, byte kind) {
        this.backend = backend;
        this.seconds = seconds;
        this.chatId = chatId;
        this.ttlState = ttlState;
        this.kind = kind;
    }

    @Override
    public Object create() {
        if (seconds != null) {
            backend.setChatTimer(chatId, seconds);
        } else {
            // The map is copied, edited and set back, so chatTimers receives a different map
            // object from the one it handed out.
            java.util.Map<String, Long> timers = new java.util.HashMap<>(backend.chatTimers.getValue());
            timers.remove(chatId);
            backend.chatTimers.setValue(timers);
        }
        ttlState.setValue(new ChatSettings(seconds));
        return UnitValue.INSTANCE;
    }
}
