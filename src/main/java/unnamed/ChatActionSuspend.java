/*
 * Runs one of nine chat actions against a ChatService for a single chat id, with the variant byte
 * choosing the action. create copies the lambda with a new continuation, keeping the service, id
 * and variant. invoke runs a fresh copy's invokeSuspend. Every branch first calls
 * ResultKt.throwOnFailure on the resumed value and then does its work straight through with no
 * suspension point, returning Unit. The actions are: set the roster, burn an owned group, clear a
 * channel, leave and burn a group, leave a group, send a typing notice, send a connect request,
 * update the self address, and unmute a peer.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ChatActionSuspend extends LambdaContinuation implements Function1 {
 /**
  * Branch selector: 0 to 7 pick their own case, and any other value falls to the unmute branch in
  * invokeSuspend.
  */
 public final byte variant;
 public final ChatService repository;
 public final String chatId;

 public ChatActionSuspend(ChatService chatState, String str, Continuation continuation, byte b) {
  super(1, continuation);
  this.variant = b;
  this.repository = chatState;
  this.chatId = str;
 }

 @Override
 public final Continuation create(Continuation continuation) {
  // Each case keeps the same variant, and every value outside 0 to 7 becomes 8, which
  // invokeSuspend also handles in its default branch.
  switch (this.variant) {
   case 0:
    return new ChatActionSuspend(this.repository, this.chatId, continuation, (byte) 0);
   case 1:
    return new ChatActionSuspend(this.repository, this.chatId, continuation, (byte) 1);
   case 2:
    return new ChatActionSuspend(this.repository, this.chatId, continuation, (byte) 2);
   case 3:
    return new ChatActionSuspend(this.repository, this.chatId, continuation, (byte) 3);
   case 4:
    return new ChatActionSuspend(this.repository, this.chatId, continuation, (byte) 4);
   case 5:
    return new ChatActionSuspend(this.repository, this.chatId, continuation, (byte) 5);
   case 6:
    return new ChatActionSuspend(this.repository, this.chatId, continuation, (byte) 6);
   case 7:
    return new ChatActionSuspend(this.repository, this.chatId, continuation, (byte) 7);
   default:
    return new ChatActionSuspend(this.repository, this.chatId, continuation, (byte) 8);
  }
 }

 @Override
 public final Object invoke(Object obj) {
  Unit unit = Unit.INSTANCE;
  Continuation continuation = (Continuation) obj;
  // Every case runs a fresh copy made by create. Case 3 passes on invokeSuspend's return value,
  // which is Unit for that branch.
  switch (this.variant) {
   case 0:
    ((ChatActionSuspend) create(continuation)).invokeSuspend(unit);
    return unit;
   case 1:
    ((ChatActionSuspend) create(continuation)).invokeSuspend(unit);
    return unit;
   case 2:
    ((ChatActionSuspend) create(continuation)).invokeSuspend(unit);
    return unit;
   case 3:
    return ((ChatActionSuspend) create(continuation)).invokeSuspend(unit);
   case 4:
    ((ChatActionSuspend) create(continuation)).invokeSuspend(unit);
    return unit;
   case 5:
    ((ChatActionSuspend) create(continuation)).invokeSuspend(unit);
    return unit;
   case 6:
    ((ChatActionSuspend) create(continuation)).invokeSuspend(unit);
    return unit;
   case 7:
    ((ChatActionSuspend) create(continuation)).invokeSuspend(unit);
    return unit;
   default:
    ((ChatActionSuspend) create(continuation)).invokeSuspend(unit);
    return unit;
  }
 }

 @Override
 public final Object invokeSuspend(Object obj) {
  try {
   byte b = this.variant;
   // This starts empty. Case 1 replaces it with the ids of the invited members, and case 2 uses it when the
   // channel has no message list.
   List list = EmptyList.INSTANCE;
   ConnectionState connectionState = ConnectionState.ONLINE;
   int i = 0;
   String str2 = this.chatId;
   Unit unit = Unit.INSTANCE;
   ChatService chatState = this.repository;
   switch (b) {
    case 0:
     ResultKt.throwOnFailure(obj);
     chatState.setRoster(str2);
     return unit;
    // Burns the group only if it exists, the caller is still a member and is its owner, and the
    // relay is required online. A group_burn control message carrying the group id and epoch goes
    // to each recipient before the local burn.
    case 1: {
     ResultKt.throwOnFailure(obj);
     GroupInfo findGroup = chatState.findGroup(str2);
     if (findGroup != null) {
      // Leaving or losing membership is checked before ownership, so a former owner gets the "no
      // longer in this group" error rather than "only_creator".
      if (findGroup.isLeft() || !findGroup.hasMember(chatState.selfId())) {
       throw new ChatException("ERR: you are no longer in this group");
      }
      if (!ObjectsUtil.areEqual(findGroup.owner, chatState.selfId())) {
       throw new ChatException("only_creator");
      }
      chatState.requireOnline();
      ServerMessage controlMessage = new ServerMessage("control", null, null, null, "group_burn",
        null, null, null, null, null,
        null, null, null, null, null, null, null, null, null,
        new GroupRef(findGroup.id, findGroup.epoch),
        null, null, null, null, null, null, null, null,
        267911150);
      Iterable iterable = findGroup.invitedMembers;
      if (iterable != null) {
       // Collects the invited members' ids so they can be taken out of the recipient list below;
       // if invitedMembers is null, list stays empty and nobody is excluded.
       ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
       list = arrayList;
       for (Member messageItem : (Iterable<Member>) iterable) {
        arrayList.add(messageItem.id);
       }
      }
      // Recipients are memberIds minus the invited members' ids, with each id kept once.
      for (String str3 : (List<String>) ListJoiner.toList(ListJoiner.distinct(ListJoiner.minus(chatState.memberIds(findGroup), (Iterable) list)))) {
       ChatState.sendControl$default(chatState, str3, controlMessage, null, 8);
      }
      chatState.burnGroup(findGroup);
     }
     return unit;
    }
    // Clears one chat locally. Media is evicted first, while the message list for the chat can
    // still be read from messagesByChannel. Then the map entry is removed, channel records whose
    // peerId matches are filtered out, and the change is pushed to the store.
    case 2: {
     ResultKt.throwOnFailure(obj);
     List list2 = (List) ((Map) chatState.messagesByChannel.getValue()).get(str2);
     chatState.evictMedia(list2 != null ? list2 : list);
     CacheMapHolder cacheMapHolder = chatState.messagesByChannel;
     cacheMapHolder.updateState(null, MapUtils.minusKey(str2, (Map) cacheMapHolder.getValue()));
     CacheMapHolder cacheMapHolder2 = chatState.channels;
     Iterable iterable2 = (Iterable) cacheMapHolder2.getValue();
     ArrayList arrayList2 = new ArrayList();
     for (Object obj3 : iterable2) {
      if (!Objects2.equals(((MessageRecord) obj3).peerId, str2)) {
       arrayList2.add(obj3);
      }
     }
     cacheMapHolder2.updateState(null, arrayList2);
     EncryptedAttachmentStore.applyUpdate(chatState.store, new MapUpdateFunction(chatState, str2, (byte) 1));
     return unit;
    }
    // Leaves only if the caller is still an active member. The group is then looked up again so
    // the burn uses the record as it stands after leaving, falling back to the earlier record when
    // the second lookup returns null.
    case 3: {
     ResultKt.throwOnFailure(obj);
     GroupInfo findGroup2 = chatState.findGroup(str2);
     if (findGroup2 != null) {
      if (!findGroup2.isLeft() && findGroup2.hasMember(chatState.selfId())) {
       chatState.leaveGroup(str2);
      }
      GroupInfo findGroup3 = chatState.findGroup(str2);
      chatState.burnGroup(findGroup3 != null ? findGroup3 : findGroup2);
     }
     return unit;
    }
    case 4:
     ResultKt.throwOnFailure(obj);
     chatState.leaveGroup(str2);
     return unit;
    // Typing notices go out only when sendTyping is true or unset and the relay is ONLINE. Groups
    // fan out to each sendable member; direct chats go to the peer only when it can be sent to and
    // isn't muted.
    case 5: {
     ResultKt.throwOnFailure(obj);
     AppSettings settingsValues = chatState.settingsValues();
     ProviderWrapper providerWrapper = chatState.cryptoSession;
     RelayConnection relayConnection = chatState.relayClient;
     HashMap hashMap = chatState.typingTimes;
     Boolean bool = settingsValues.sendTyping;
     if ((bool != null ? bool.booleanValue() : true) && relayConnection.connectionState.getValue() == connectionState) {
      Instant instant = (Instant) chatState.clock.now();
      String str4 = this.chatId;
      GroupInfo findGroup4 = chatState.findGroup(str4);
      if (findGroup4 != null) {
       if (!findGroup4.isLeft()) {
        Instant lastTyping = (Instant) hashMap.get(str4);
        // typing notices go out at most once every 4 seconds per chat
        if (lastTyping == null || instant.toEpochMilli() - lastTyping.toEpochMilli() >= 4000L) {
         hashMap.put(str4, instant);
         ServerMessage controlMessage2 = new ServerMessage("control", null, null, null, "typing",
           null, null, null, null,
           null, null, null, null, null, null, null, null, null, null,
           new GroupRef(findGroup4.id, findGroup4.epoch),
           null,
           null, null, null, null, null, null, null,
           267911150);
         ArrayList memberIds = chatState.memberIds(findGroup4);
         int size = memberIds.size();
         while (i < size) {
          Object obj4 = memberIds.get(i);
          i++;
          String str5 = (String) obj4;
          // Members that canSend rejects are skipped. A sealing failure becomes null and skips
          // that member only, and relay send errors are swallowed so one member can't stop the
          // rest.
          if (providerWrapper.canSend(str5)) {
           Object sealed;
           try {
            sealed = providerWrapper.sealMessage(controlMessage2, str5);
           } catch (Throwable th) {
            sealed = new FailureResult(th);
           }
           if (sealed instanceof FailureResult) {
            sealed = null;
           }
           String str6 = (String) sealed;
           if (str6 == null) {
            continue;
           }
           try {
            Object sendCompanion = SendMessage.Companion;
            // Each relay message gets a lowercase random UUID as its id.
            String uuid = UUID.randomUUID().toString();
            uuid.getClass();
            String lowerCase = uuid.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            relayConnection.sendMessage(new SendMessage(lowerCase, str5, 60, "control", str6));
           } catch (Throwable unused) {
           }
          }
         }
        }
       }
      } else if (providerWrapper.canSend(str4) && !((Set) chatState.mutedPeers.getValue()).contains(str4)) {
       Instant lastTyping = (Instant) hashMap.get(str4);
       if (lastTyping == null || instant.toEpochMilli() - lastTyping.toEpochMilli() >= 4000L) {
        hashMap.put(str4, instant);
        Object sealed2;
        try {
         sealed2 = providerWrapper.sealMessage(new ServerMessage("control", null, null, null, "typing",
           null, null, null, null,
           null, null, null, null, null, null, null, null, null, null, null, null,
           null, null, null, null, null, null, null,
           268435438), str4);
        } catch (Throwable th) {
         sealed2 = new FailureResult(th);
        }
        String str7 = (String) (!(sealed2 instanceof FailureResult) ? sealed2 : null);
        if (str7 != null) {
         try {
          Object sendCompanion = SendMessage.Companion;
          String uuid2 = UUID.randomUUID().toString();
          uuid2.getClass();
          String lowerCase2 = uuid2.toLowerCase(Locale.ROOT);
          lowerCase2.getClass();
          relayConnection.sendMessage(new SendMessage(lowerCase2, str4, 60, "control", str7));
         } catch (Throwable unused2) {
         }
        }
       }
      }
     }
     return unit;
    }
    // Sends a connect request only while ONLINE. With push enabled, a non-null chatId is used as
    // the token, and a null one falls back to fcmTokenSource or "". With push disabled the token
    // is "". The "fcm" type is set only for a non-empty token, and send errors are swallowed.
    case 6:
     ResultKt.throwOnFailure(obj);
     if (chatState.relayClient.connectionState.getValue() == connectionState) {
      if (chatState.settingsValues().pushEnabled) {
       if (str2 == null) {
        String str8 = (String) chatState.fcmTokenSource.get();
        if (str8 != null) {
         str2 = str8;
        } else {
         str2 = "";
        }
       }
      } else {
       str2 = "";
      }
      try {
       Object companion = ConnectRequest.Companion;
       ConnectRequest connectRequest = new ConnectRequest(str2, str2.length() != 0 ? "fcm" : null);
       chatState.relayClient.sendMessage(connectRequest);
      } catch (Throwable unused3) {
      }
     }
     return unit;
    // The flag is computed before assignment, so the store is flushed only when a previously set
    // address is cleared to null; setting or replacing an address does not flush, and flush errors
    // are ignored.
    case 7: {
     ResultKt.throwOnFailure(obj);
     boolean z2 = chatState.selfAddress != null && str2 == null;
     chatState.selfAddress = str2;
     if (z2) {
      chatState.getClass();
      try {
       chatState.store.flush();
      } catch (Throwable unused4) {
      }
     }
     return unit;
    }
    // Removes chatId from the muted set and pushes the change to the store; an id that isn't muted
    // leaves the set unchanged.
    default: {
     ResultKt.throwOnFailure(obj);
     CacheMapHolder cacheMapHolder3 = chatState.mutedPeers;
     cacheMapHolder3.updateState(null, kotlin.collections.SetsKt.minus((Set) cacheMapHolder3.getValue(), str2));
     EncryptedAttachmentStore.applyUpdate(chatState.store, new SetUpdateFunction(chatState, (byte) 2));
     return unit;
    }
   }
  } catch (Throwable th) {
   throw th;
  }
 }
}
