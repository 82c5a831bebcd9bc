package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Wire.Out "push_token": the push token the chat server wakes this account with, and its provider
 * ("fcm"); an empty token with no provider asks for no wake push (ChatActionSuspend kind 6).
 */
public final class ConnectRequest extends OutgoingMessage {
    public static final Companion Companion = new Companion();
    public final String token;
    public final String provider;

    public ConnectRequest(String token, String provider) {
        this.token = token;
        this.provider = provider;
    }

    public static final class Companion {
        /** Always returns the shared ConnectRequestSerializer instance. */
        public final KSerializer serializer() {
            return ConnectRequestSerializer.INSTANCE;
        }
    }
}
