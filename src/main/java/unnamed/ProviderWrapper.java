package unnamed;

/**
 * One name for several holders: an unlocked session (its attachment store, chat service, server
 * info and sync job) and the deep-link holder (the last link result and the link target waiting
 * for the screens).
 */
public final class ProviderWrapper {

    public Object store;

    public Object chatService;

    /** chatService under the name the safety-number dialog reads; set with it. */
    public Object value;

    /** chatService under the name MessageDeliveryJob reads. */
    public Object getService() {
        return chatService;
    }
    /** The session's libsignal protocol store (a SignalStoreImpl). */
    public Object protocolStore;

    /** The peers' identity keys the chat service was handed (a PeerKeyStore), or null without a chat service. */
    public Object getKeys() {
        return chatService instanceof ChatService ? ((ChatService) chatService).getPeerKeys() : null;
    }

    public Object serverInfo;

    public Object job;

    public Object resultState;

    public Object linkState;

    public ProviderWrapper(Object store, Object chatService, Object serverInfo, Object job) {
        this.store = store;
        this.chatService = chatService;
        this.value = chatService;
        this.serverInfo = serverInfo;
        this.job = job;
    }

    public ProviderWrapper(CacheMapHolder resultState, CacheMapHolder linkState) {
        this.resultState = resultState;
        this.linkState = linkState;
    }

    public Object factory;

    public Object extras;

    /** The platform Notification.Builder a NotificationCompat style applies to (added by glue). */
    public Object builder;

    /**
     * A view-model provider over a store (added by glue): get returns the model kept under a key,
     * made by the factory when the store has none of that class.
     */
    public ProviderWrapper(StoreOwner store, kotlin.jvm.functions.Function1 factory, EmptyExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    /**
     * The body a control goes to recipient as (the chat service's session holder): its JSON form;
     * sealing for the recipient's session is not in the build yet.
     */
    public final Object send(ServerMessage message, String recipient) {
        return message.toJson();
    }

    /** Whether a body can be sealed for the peer: with no sessions in the build, always. */
    public final boolean canSend(String recipient) {
        return true;
    }

    /** send under the name ChatActionSuspend's typing calls. */
    public final Object sealMessage(ServerMessage message, String recipient) {
        return send(message, recipient);
    }

    public final Object get(ModelKey modelKey, String key) {
        StoreOwner owner = (StoreOwner) this.store;
        Object model = owner.get(key);
        if (model == null || !modelKey.kClass.isInstance(model)) {
            model = ((kotlin.jvm.functions.Function1) this.factory).invoke(modelKey);
            owner.put(key, model);
        }
        return model;
    }
}
