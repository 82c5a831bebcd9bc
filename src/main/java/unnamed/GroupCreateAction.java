/*
 * A suspending action that creates a chat group through ChatService. It checks the name and member
 * count, then builds members with the caller first. It creates a GroupInfo with a random lowercase
 * UUID id and appends it to the groups, which are persisted. It then registers an empty message
 * list for the new channel and sends a group_create control message to every other member. create
 * copies the captured arguments into a fresh instance, and invoke runs that copy with Unit.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class GroupCreateAction extends LambdaContinuation implements Function1 {

  public final ChatService this$0;
  public final String $name;
  public final List $members;
  public final GroupRequest $settings;
  public final Double $weight;

  public GroupCreateAction(final ChatService this$0, final String $name, final List $members,
                           final GroupRequest $settings, final Double $weight,
                           final Continuation $completion) {
    super(1, $completion);
    this.this$0 = this$0;
    this.$name = $name;
    this.$members = $members;
    this.$settings = $settings;
    this.$weight = $weight;
  }

  @Override
  public final Continuation create(final Continuation $completion) {
    final GroupRequest groupRequest = this.$settings;
    final Double n = this.$weight;
    return new GroupCreateAction(this.this$0, this.$name, this.$members, groupRequest, n, $completion);
  }

  @Override
  public final Object invoke(final Object obj) {
    return ((GroupCreateAction) this.create((Continuation) obj)).invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    try {
      ResultKt.throwOnFailure($result);
      // This check runs before any validation, so a service that is not ready fails before the
      // name is examined.
      this.this$0.checkReady();
      final String name = RememberHelpers.normalizeHashtag(this.$name);
      // A null return from normalizeHashtag means the name was rejected.
      if (name == null) {
        throw new ChatException("ERR: name must be 1\u201332 characters");
      }
      final Iterable iterable = CollectionUtils2.asIterable(this.$members);
      final ChatService this$2 = this.this$0;
      final ArrayList list = new ArrayList();
      for (final Object o : iterable) {
        // The caller's own id is removed here, because the caller is added separately as the first
        // member.
        if (!ObjectsUtil.areEqual((String) o, this$2.selfId())) {
          list.add(o);
        }
      }
      // The caller counts toward the limit. For example, 19 other ids give 20 and pass, while 20
      // other ids give 21 and throw.
      if ((list.size() + 1) > 20) {
        throw new ChatException("ERR: group is full (20)");
      }

      // One timestamp is shared by every member and by the group itself.
      final Instant now = (Instant) this.this$0.clock.now();

      final List m = ListUtils.listOf(
          new Member(this.this$0.selfId(), this.this$0.selfNumber(), now, null));
      final ArrayList list2 = new ArrayList(ListUtils.sizeOrDefault(list, 10));
      for (final Object o2 : list) {
        final String id = (String) o2;
        final var peerName = this.this$0.peerName(id);
        var nick = peerName;

        // A peer with no known name gets "anon-" followed by StringHelpers.take(8, id).
        if (peerName == null) {
          nick = "anon-".concat(StringHelpers.take(8, id));
        }
        list2.add(new Member(id, nick, now, null));
      }
      // The caller's entry always comes before the other members.
      final ArrayList list3 = CollectionUtils2.concat(m, list2);
      // Locale.ROOT makes the lowercase id independent of the device's language settings.
      final String lowerCase = UUID.randomUUID().toString().toLowerCase(Locale.ROOT);
      final String name2 = this.$settings.policy;
      final Double group_weight = this.$weight;
      final GroupInfo group = new GroupInfo(
          lowerCase,
          name,
          this.this$0.selfId(),
          now,
          0,
          name2,
          group_weight,
          list3,
          null,
          768);
      // The new group is appended to the current threadsState value, not to a copy held by this
      // action.
      final ArrayList groups =
          CollectionUtils2.plusOne(
              (Collection) this.this$0.threadsState.getValue(),
              group);

      // In-memory state is updated before the store, and both receive the same list.
      this.this$0.setGroups(groups);
      EncryptedAttachmentStore.applyUpdate(
          this.this$0.store,
          new ListUpdateFunction(groups, (byte) 2));
      final ChatService this$5 = this.this$0;
      final Map messagesByChannel = (Map) this$5.messagesByChannel.getValue();
      final List messages = kotlin.collections.CollectionsKt.emptyList();
      // The new group id maps to an empty message list, so the channel exists before any message
      // arrives.
      ChatService.publishMessages(
          this$5,
          kotlin.collections.MapsKt.plus(messagesByChannel, new Pair<>(lowerCase, messages)));
      // One control message is built and reused for every recipient. Only the other members
      // receive it, never the caller.
      final ServerMessage control = ChatService.toControlMessage(group, "group_create");
      for (final Object s : list) {
        ChatService.sendControl(this$5, (String) s, control, null,
            12);
      }

      return group;
    } catch (Throwable error) {
      // Any throwable, checked or not, propagates unchanged and unwrapped.
      throw rethrowUnchecked(error);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown as is.
    throw (T) thrown;
  }
}
