package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The backend's work after a settings change (ActionDispatcher kind 27, the push toggle, launches
 * kind 6, the only kind any file names): the push token is registered with the chat server through
 * the chat service's ChatActionSuspend kind 6, given no token, so it takes the token source's (and
 * an empty one when push is off). updateAccount has stored the setting already.
 */
public final class SaveTask implements Function2 {
    public final RealBackend backend;
    public final Continuation continuation;
    public final byte kind;

    public SaveTask(RealBackend backend, Continuation continuation, byte kind) {
        this.backend = backend;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ChatService chat = backend.chat;
        if (chat != null) {
            new ChatActionSuspend(chat, null, null, (byte) 6).invokeSuspend(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
