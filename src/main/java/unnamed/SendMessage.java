/*
 * Outgoing message holding id, to, ttl, kind and body, with field-by-field equality, a matching
 * hash and a readable string form. The five-argument constructor requires non-null id and to. The
 * six-argument one takes a seen bitmask and fails unless all five fields are marked present.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SendMessage extends OutgoingMessage {

    public static final SendMessageCompanion Companion = new SendMessageCompanion();
    public final String id;
    public final String to;
    public final int ttl;
    public final String kind;
    public final String body;

    public SendMessage(String id, String to, int ttl, String kind, String body) {
        super();
        // getClass throws NullPointerException when id or to is null. kind and body may be null.
        id.getClass();
        to.getClass();
        this.id = id;
        this.to = to;
        this.ttl = ttl;
        this.kind = kind;
        this.body = body;
    }

    public SendMessage(int seen, String id, String to, int ttl, String kind, String body) {
        super();
        // 31 sets the five low bits, one per field. For example, seen = 15 lacks bit 16, so body
        // counts as missing and the exception is thrown.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, SendMessageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.to = to;
        this.ttl = ttl;
        this.kind = kind;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendMessage)) {
            return false;
        }
        SendMessage sendMessage = (SendMessage) obj;
        if (!ObjectsUtil.areEqual(this.id, sendMessage.id)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.to, sendMessage.to)) {
            return false;
        }
        if (this.ttl != sendMessage.ttl) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.kind, sendMessage.kind)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.body, sendMessage.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, to, ttl and kind in that order with multiplier 31, then adds body's hash, or 0
        // when body is null. Equal messages therefore hash equally.
        return (this.body == null ? 0 : this.body.hashCode()) + MessageFormatter.mixString(this.kind, Bits.hashInt(this.ttl, MessageFormatter.mixString(this.to, this.id.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form Send(id=..., to=..., ttl=..., kind=..., body=...).
        return StringConcat.close(StringConcat.begin("Send(id=", this.id, ", to=", this.to, ", ttl=").append(this.ttl).append(", kind=").append(this.kind).append(", body="), this.body, ")");
    }
}
