package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * One function for two updates, chosen by $kind. Kind 0 records a level for id; any other kind
 * rebuilds a Blob.
 */
public final class MapUpdateFunction implements Function1 {

  public final byte $kind;
  public final ChatState this$0;
  public final String $id;

  public MapUpdateFunction(final ChatState this$0, final String $id, final byte $kind) {
    this.$kind = $kind;
    this.this$0 = this$0;
    this.$id = $id;
  }

  @Override
  public final Object invoke(Object obj) {
    final byte kind = this.$kind;
    final Map map = null;
    final String id = this.$id;
    final ChatState conversation = this.this$0;

    switch (kind) {
      case 0:
        final Double k = (Double) obj;
        // A null value fails on unboxing here, before any state is touched.
        k.doubleValue();

        final var kmValue = conversation.levels;
        kmValue.put(null,
            MapUtils.plus(
                (Map) kmValue.getValue(),
                new Pair<>(id, k)));

        return UnitValue.INSTANCE;

      default:
        final Blob newChat = (Blob) obj;

        final Map ss = (Map) conversation.messagesByChannel.getValue();
        final List filteredConversations = (List) conversation.channels.getValue();

        final Map drafts = newChat.drafts;

        // Copies newChat with the current messages taken from ChatState, and removes id from
        // drafts. When drafts is null, the copy gets null drafts. The vault's contacts are kept
        // (mask bit 2048): the thread list is not the contact list.
        return Blob.copy(
            newChat,
            null,
            null,
            null,
            0,
            null,
            null,
            null,
            null,
            null,
            null,
            0,
            filteredConversations,
            ss,
            null,
            null,
            null,
            null,
            drafts != null ? MapUtils.minusKey(id, drafts) : map,
            null,
            null,
            null,
            3928063);
    }
  }
}
