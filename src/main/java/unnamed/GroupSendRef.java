/*
 * Immutable value holding a message id, group id and recipient, with field-by-field equality,
 * hashing and a readable string form.
 */
package unnamed;

public final class GroupSendRef {
    public final String messageId;
    public final String groupId;
    public final String recipient;

    public GroupSendRef(String messageId, String groupId, String recipient) {
        // Each getClass call throws NullPointerException on a null argument, so all three fields
        // are non-null.
        messageId.getClass();
        groupId.getClass();
        recipient.getClass();
        this.messageId = messageId;
        this.groupId = groupId;
        this.recipient = recipient;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two refs are equal only when all three strings match; the identity check is just a
        // shortcut.
        if (this == obj) {
            return true;
        }
        boolean bool = obj instanceof GroupSendRef;
        if (!bool) {
            return false;
        }
        GroupSendRef other = (GroupSendRef) obj;
        boolean bool2 = ObjectsUtil.areEqual(this.messageId, other.messageId);
        if (!bool2) {
            return false;
        }
        boolean bool3 = ObjectsUtil.areEqual(this.groupId, other.groupId);
        if (!bool3) {
            return false;
        }
        boolean bool4 = ObjectsUtil.areEqual(this.recipient, other.recipient);
        if (!bool4) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // messageId's hash times 31 is mixed with groupId, then recipient's hash is added to the
        // result.
        int _result = this.messageId.hashCode() * 31;
        int _result2 = HashUtils.mix(groupId, _result, 31);
        return recipient.hashCode() + _result2;
    }

    @Override
    public final String toString() {
        return SharedUtils.appendAndBuild(SharedUtils.beginBuilder("GroupSendRef(messageId=", messageId, ", groupId=", groupId, ", recipient="), recipient, ")");
    }
}
