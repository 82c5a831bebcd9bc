/*
 * Suspend lambda of arity one that applies a group policy and value change for the local user.
 * invoke runs the body on a fresh copy, and the body looks the group up in ChatService and checks
 * membership, then creator status. Only when the policy or value differs does it store an updated
 * GroupInfo, post a local note for a policy change and send one control message per member id. Any
 * throwable leaves unchecked through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/// Changes a group's screenshot policy and its value (creator only), bumps the group epoch
/// and sends the new policy to every member.
public final class GroupPolicyUpdate extends LambdaContinuation implements Function1 {
    public final ChatService store;
    public final String groupId;
    public final GroupRequest request;
    public final Double value;

    public GroupPolicyUpdate(
        ChatService store, String groupId, GroupRequest request, Double value, Continuation continuation
    ) {
        super(1, continuation);
        this.store = store;
        this.groupId = groupId;
        this.request = request;
        this.value = value;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        GroupRequest groupRequest = this.request;
        Double value = this.value;
        return new GroupPolicyUpdate(this.store, this.groupId, groupRequest, value, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Runs on a new copy bound to the given continuation; whatever invokeSuspend returns is
        // discarded and unit is returned.
        GroupPolicyUpdate update = (GroupPolicyUpdate) create((Continuation) continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        update.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            String newPolicy = this.request.policy;
            // Rethrows if the resumed value carries a failure, before any group lookup.
            ResultKt.throwOnFailure(obj);
            ChatService chatService = this.store;
            String id = this.groupId;
            GroupInfo findGroup = chatService.findGroup(id);
            // An unknown group id is not an error: the body just returns unit.
            if (findGroup != null) {
                String currentPolicy = findGroup.policy;
                boolean isLeft = findGroup.isLeft();
                String errorMessage = "ERR: you are no longer in this group";
                // A left group, or one whose members lack selfId, fails with the not-in-group
                // message before the creator check runs.
                if (isLeft || !findGroup.isMember(chatService.selfId())) {
                    throw new ChatException(errorMessage);
                }
                if (!ObjectsUtil.areEqual(findGroup.creatorId, chatService.selfId())) {
                    throw new ChatException("only_creator");
                }
                Double ttl = findGroup.ttl;
                // Treats two nulls as equal; e.g. value 30.0 with ttl 30.0 matches, but value null
                // with ttl 30.0 does not.
                boolean sameValue = this.value == null
                        ? ttl == null
                        : ttl != null && this.value.doubleValue() == ttl.doubleValue();
                // If neither policy nor value changed, nothing is written or sent, so repeating a
                // request is a no-op.
                if (!newPolicy.equals(currentPolicy) || !sameValue) {
                    Double newValue = this.value;
                    // Runs before updateGroup, so a throw here leaves the stored group unchanged.
                    chatService.requireOnline();
                    int defaultsMask = 911;
                    // Copy with epoch raised by one and the new policy and value; copy$default
                    // fills the other fields according to the mask.
                    GroupInfo updated = GroupInfo.copy$default(findGroup, null, null, findGroup.epoch + 1, newPolicy, newValue, null, null, null, defaultsMask);
                    chatService.updateGroup(updated);
                    // A value-only change posts no system note.
                    if (!newPolicy.equals(currentPolicy)) {
                        chatService.postSystemNote("\u2500\u2500 screenshot policy: " + newPolicy + " \u2500\u2500", id);
                    }
                    String type = "control";
                    String action = "group_policy";
                    // Carries the updated group's id and new epoch, the new policy and the
                    // requested value; the other fields are null.
                    ServerMessage message = new ServerMessage(type, null, null, null, action, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, new GroupRef(updated.id, updated.epoch), null, null, null, newPolicy, this.value, null,
                            null, null, 242745326);
                    // Members come from the updated group; sends run in order, and a throw from
                    // one stops the rest.
                    ArrayList members = chatService.memberIds(updated);
                    int size = members.size();
                    for (int i = 0; i < size; i++) {
                        String memberId = (String) members.get(i);
                        ChatService.sendControl(chatService, memberId, message, null, 12);
                    }
                }
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
