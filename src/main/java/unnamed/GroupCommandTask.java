/*
 * Runs one of several chat operations against a ChatService, chosen by caseIndex and driven as a
 * one-argument suspend lambda. invoke makes a fresh copy through create, which keeps caseIndex and
 * the three captured values, runs that copy's invokeSuspend with Unit and returns Unit itself. The
 * two String fields mean different things in each case: a group, message or thread id, a peer, a
 * new name or a command. Group edits raise the epoch, store the group, post a system note and send
 * a control ServerMessage to members. Rule violations are thrown as ChatException.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class GroupCommandTask extends LambdaContinuation implements Function1 {
   /**
    * Picks the branch in invokeSuspend. Values 0 to 6 each have their own case, and any other
    * value goes to the default branch.
    */
   public final byte caseIndex;

   public final ChatService store;

   public final String channelId;

   public final String userId;

   public GroupCommandTask(ChatService store, String channelId, String userId, Continuation continuation, byte caseIndex) {
      super(1, continuation);
      this.caseIndex = caseIndex;
      this.store = store;
      this.channelId = channelId;
      this.userId = userId;
   }

   /**
    * Builds a case 4 task with channelId taken before store. create uses it again, so copies stay
    * in case 4.
    */
   public GroupCommandTask(String channelId, ChatService store, String userId, Continuation continuation) {
      super(1, continuation);
      this.caseIndex = (byte) 4;
      this.channelId = channelId;
      this.store = store;
      this.userId = userId;
   }

   /**
    * Returns a new task bound to the given continuation with the same case and captured values, so
    * each invoke runs on its own object.
    */
   @Override
   public final Continuation create(Continuation continuation) {
      return switch (caseIndex) {
         case 0 -> new GroupCommandTask(this.store, this.channelId, this.userId, continuation, (byte) 0);
         case 1 -> new GroupCommandTask(this.store, this.channelId, this.userId, continuation, (byte) 1);
         case 2 -> new GroupCommandTask(this.store, this.channelId, this.userId, continuation, (byte) 2);
         case 3 -> new GroupCommandTask(this.store, this.channelId, this.userId, continuation, (byte) 3);
         case 4 -> new GroupCommandTask(this.channelId, this.store, this.userId, continuation);
         case 5 -> new GroupCommandTask(this.store, this.channelId, this.userId, continuation, (byte) 5);
         case 6 -> new GroupCommandTask(this.store, this.channelId, this.userId, continuation, (byte) 6);
         default -> new GroupCommandTask(this.store, this.channelId, this.userId, continuation, (byte) 7);
      };
   }

   @Override
   public final Object invoke(Object p1) {
      switch (caseIndex) {
         case 0 -> ((GroupCommandTask) this.create((Continuation) p1)).invokeSuspend(UnitValue.INSTANCE);
         case 1 -> ((GroupCommandTask) this.create((Continuation) p1)).invokeSuspend(UnitValue.INSTANCE);
         case 2 -> ((GroupCommandTask) this.create((Continuation) p1)).invokeSuspend(UnitValue.INSTANCE);
         case 3 -> ((GroupCommandTask) this.create((Continuation) p1)).invokeSuspend(UnitValue.INSTANCE);
         case 4 -> ((GroupCommandTask) this.create((Continuation) p1)).invokeSuspend(UnitValue.INSTANCE);
         case 5 -> ((GroupCommandTask) this.create((Continuation) p1)).invokeSuspend(UnitValue.INSTANCE);
         case 6 -> ((GroupCommandTask) this.create((Continuation) p1)).invokeSuspend(UnitValue.INSTANCE);
         default -> ((GroupCommandTask) this.create((Continuation) p1)).invokeSuspend(UnitValue.INSTANCE);
      }
      return UnitValue.INSTANCE;
   }

   /**
    * Every branch first calls throwOnFailure to rethrow a failed resume value, then does its work
    * and returns.
    */
   @Override
   public final Object invokeSuspend(Object p1) {
      try {
         byte b0 = this.caseIndex;
         // LAZY is the mode passed to both store.update calls below.
         StartupMode startMode = StartupMode.LAZY;
         Object result = null;
         String userId = this.userId;
         UnitValue unit = UnitValue.INSTANCE;
         String channelId = this.channelId;
         ChatService service = this.store;
         switch (b0) {
            // Adds userId to the group whose id is channelId. An unknown group, adding self, or
            // adding someone already in the group changes nothing.
            case 0: {
               ResultKt.throwOnFailure(p1);
               GroupInfo g = service.findGroup(channelId);
               if (g != null) {
                  // Refuses to act when the group is dissolved or the local user is no longer a
                  // member.
                  if (g.isDissolved() || !g.isMember(service.selfId())) {
                     throw new ChatException("ERR: you are no longer in this group");
                  }

                  if (!ObjectsUtil.areEqual(userId, service.selfId()) && !g.isMember(userId)) {
                     // Caps membership at 20, so a group holding 20 members rejects another.
                     if (g.members.size() >= 20) {
                        throw new ChatException("ERR: group is full (20)");
                     }

                     // Reached only after every check passes, just before the group is changed.
                     service.requireOnline();
                     String peerName = service.peerName(userId);
                     // Uses "anon-" plus hexPrefix(8, userId) when no peer name is known.
                     Pair pair = ChatService.addMember(
                        g, userId, peerName == null ? "anon-".concat(StringHelpers.hexPrefix(8, userId)) : peerName,
                        (Instant) service.clock.now()
                     );
                     GroupInfo added = (GroupInfo) pair.getFirst();
                     Member m = (Member) pair.getSecond();
                     // Copies the group returned by addMember with the epoch set to the old
                     // group's epoch plus one, so 4 becomes 5.
                     GroupInfo updated = GroupInfo.copy$default(
                        added, null, null, g.epoch + 1, null, null, null, null, null, 1007
                     );
                     int epoch = updated.epoch;
                     service.updateGroup(updated);
                     // Records the new epoch with the group, the added user and self before any
                     // message goes out.
                     service.rememberPending(epoch, channelId, userId, service.selfId());
                     service.postSystemNote("── <" + m.name + "> joined ──", channelId);
                     // Ties the broadcast to the group id and the new epoch.
                     GroupRef ref = new GroupRef(updated.id, epoch);
                     Instant joinedAt = m.joinedAt;
                     // seconds relative to 2001-01-01T00:00:00Z
                     double seconds = joinedAt.getEpochSecond() - 978307200L;
                     int nano = joinedAt.getNano();
                     // Joins whole seconds and nanos into one double. A joinedAt of epoch second
                     // 978307260 with 500000000 nanos gives 60.5.
                     MemberSnapshot snapshot = new MemberSnapshot(m.id, m.name, new Double(nano / 1E09 + seconds));
                     ServerMessage message = new ServerMessage(
                        "control",
                        null,
                        null,
                        null,
                        "group_add",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ref,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        snapshot,
                        null,
                        200802286
                     );
                     // Recipients come from g, the group as it was before the add. The new member
                     // is sent the group_invite below.
                     ArrayList recipients = service.memberIds(g);
                     int size = recipients.size();
                     int i = 0;

                     while (i < size) {
                        Object recipient = recipients.get(i);
                        i++;
                        ChatService.sendControl$default(service, (String) recipient, message, null, 12);
                     }

                     // The invite carries the updated group, converted by toControlMessage.
                     ChatService.sendControl$default(service, userId, ChatService.toControlMessage(updated, "group_invite"), null, 12);
                  }
               }

               return unit;
            }
            case 1:
               // Passes both captured strings to removeMessage and does nothing else.
               ResultKt.throwOnFailure(p1);
               service.removeMessage(channelId, userId);
               return unit;
            // Marks one incoming message read. Here channelId is the message id and userId is the
            // key of its list in messagesByChannel.
            case 2: {
               ResultKt.throwOnFailure(p1);
               HashSet readInProgress = service.readInProgress;
               CacheMapHolder messages = service.messagesByChannel;
               // A message id already in readInProgress is skipped, so a repeat call for the same
               // message does nothing.
               if (!readInProgress.contains(channelId)) {
                  List entries = (List) ((Map) messages.getValue()).get(userId);
                  if (entries != null) {
                     Iterator it = entries.iterator();
                     // Linear search for the first entry whose id matches and which is INCOMING.
                     // For entries [outgoing m1, incoming m2] and id m2, target is 1; with no
                     // match, target is -1.
                     int target = 0;

                     while (true) {
                        if (!it.hasNext()) {
                           target = -1;
                           break;
                        }

                        TimedEntry entry = (TimedEntry) it.next();
                        if (ObjectsUtil.areEqual(entry.id, channelId) && entry.direction == MessageDirection.INCOMING) {
                           break;
                        }

                        target++;
                     }

                     if (target < 0) {
                        return unit;
                     }

                     // Added before any update, so later calls for this id stop at the check
                     // above. Nothing in this method removes it.
                     service.readInProgress.add(channelId);
                     TimedEntry e = (TimedEntry) entries.get(target);
                     GroupInfo group = service.findGroup(userId);
                     String sender;
                     // In a group, the receipt goes to the message's sender. In a direct channel,
                     // the channel key itself is the peer.
                     if (group != null) {
                        sender = e.senderName;
                     } else {
                        sender = userId;
                     }

                     boolean changed;
                     // Only an entry not yet READ is switched to READ. A receipt goes out only
                     // when sendReadReceipts is true (null counts as false), the entry is not
                     // SYSTEM and a sender is known.
                     if (e.status != DeliveryStatus.READ) {
                        e = TimedEntry.copy$default(e, DeliveryStatus.READ, null, null, null, null, null, 1048543);
                        Boolean sendReceipts = service.settingsValues().sendReadReceipts;
                        if ((sendReceipts != null ? sendReceipts.booleanValue() : false) && e.kind != MessageKind.SYSTEM && sender != null) {
                           ReceiptKind kind = ReceiptKind.READ;
                           // Group receipts also carry the group id; direct receipts go through
                           // notifyReceipt.
                           if (group != null) {
                              List ids = CollectionUtils.listOf(channelId);
                              service.notifyIncoming(kind, sender, group.id, ids);
                           } else {
                              service.notifyReceipt(kind, sender, CollectionUtils.listOf(channelId));
                           }
                        }

                        changed = true;
                     } else {
                        changed = false;
                     }

                     // On the first read of a message that has a burn duration but no start time,
                     // stamps the current clock time and sends BURN_START. SYSTEM entries are
                     // skipped.
                     if (e.burnDuration != null && e.burnStartedAt == null && e.kind != MessageKind.SYSTEM) {
                        e = TimedEntry.copy$default(e, null, (Instant) service.clock.now(), null, null, null, null, 1048447);
                        if (sender != null) {
                           ReceiptKind kind = ReceiptKind.BURN_START;
                           if (group != null) {
                              List ids = CollectionUtils.listOf(channelId);
                              service.notifyIncoming(kind, sender, group.id, ids);
                           } else {
                              service.notifyReceipt(kind, sender, CollectionUtils.listOf(channelId));
                           }
                        }

                        changed = true;
                     }

                     // Nothing is written when neither the status nor the burn start changed.
                     if (!changed) {
                        return unit;
                     }

                     Map current = (Map) messages.getValue();
                     // Copies the list and the map instead of editing them, then stores the new
                     // map in messagesByChannel and in the store.
                     ArrayList updatedEntries = new ArrayList<>(entries);
                     updatedEntries.set(target, e);
                     Map map = kotlin.collections.MapsKt.plus(current, new Pair<>(userId, updatedEntries));
                     messages.setValue(map);
                     service.store.update(startMode, new ChannelsUpdate(map, (byte) 0));
                     return unit;
                  }
               }

               return unit;
            }
            // Removes userId from group channelId. Only the creator may do this. Removing oneself
            // or a non-member is ignored without error.
            case 3: {
               ResultKt.throwOnFailure(p1);
               GroupInfo g = service.findGroup(channelId);
               if (g != null) {
                  if (g.isDissolved() || !g.isMember(service.selfId())) {
                     throw new ChatException("ERR: you are no longer in this group");
                  }

                  if (!ObjectsUtil.areEqual(g.creatorId, service.selfId())) {
                     throw new ChatException("ERR: only the creator can remove members");
                  }

                  if (!ObjectsUtil.areEqual(userId, service.selfId())) {
                     Member m = g.findMember(userId);
                     if (m != null) {
                        service.requireOnline();
                        Iterable members = g.members;
                        // Keeps every member whose id differs from userId. removeMember then works
                        // on a copy that has this list and an epoch raised by one.
                        ArrayList remaining = new ArrayList<>();

                        for (Object element : members) {
                           if (!ObjectsUtil.areEqual(((Member) element).id, userId)) {
                              remaining.add(element);
                           }
                        }

                        GroupInfo updated = ChatService.removeMember(
                           GroupInfo.copy$default(g, null, null, g.epoch + 1, null, null, remaining, null, null, 879), m
                        );
                        int epoch = updated.epoch;
                        service.updateGroup(updated);
                        // Records the new epoch with the group, the removed user and self before
                        // broadcasting.
                        service.rememberPending(epoch, channelId, userId, service.selfId());
                        service.postSystemNote("── <" + m.name + "> was removed ──", channelId);
                        GroupRef ref = new GroupRef(updated.id, epoch);
                        // Only the removed id is sent; the name and join time stay null.
                        MemberSnapshot snapshot = new MemberSnapshot(userId, null, null);
                        ServerMessage message = new ServerMessage(
                           "control",
                           null,
                           null,
                           null,
                           "group_remove",
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           ref,
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           snapshot,
                           null,
                           200802286
                        );
                        // Recipients come from g before the removal, not from updated.
                        ArrayList recipients = service.memberIds(g);
                        int size = recipients.size();
                        int i = 0;

                        while (i < size) {
                           Object recipient = recipients.get(i);
                           i++;
                           ChatService.sendControl$default(service, (String) recipient, message, null, 12);
                        }
                     }
                  }
               }

               return unit;
            }
            // Renames a thread: channelId holds the new name and userId the thread id in
            // service.channels.
            case 4: {
               ResultKt.throwOnFailure(p1);
               // trims spaces and tabs from both ends
               int end = channelId.length() - 1;
               int start = 0;
               boolean startFound = false;

               // Moves start forward past blanks, then moves end backward. For " \tchat\t " this
               // gives start 2, end 5 and the name "chat". An all-blank string leaves start past
               // end and yields an empty name.
               while (start <= end) {
                  char c = channelId.charAt(!startFound ? start : end);
                  boolean match;
                  if (c == ' ' || c == '\t') {
                     match = true;
                  } else {
                     match = false;
                  }

                  if (!startFound) {
                     if (!match) {
                        startFound = true;
                     } else {
                        start++;
                     }
                  } else {
                     if (!match) {
                        break;
                     }

                     end--;
                  }
               }

               String name = channelId.subSequence(start, end + 1).toString();
               // A blank name changes nothing.
               if (name.length() != 0) {
                  Iterable threads = (Iterable) service.channels.getValue();
                  // The first pass only checks that some record has id userId. If none does, the
                  // list is left as it is.
                  if (!(threads instanceof Collection) || !((Collection) threads).isEmpty()) {
                     Iterator it = threads.iterator();

                     do {
                        if (!it.hasNext()) {
                           return unit;
                        }
                     } while (!ObjectsUtil.areEqual(((MessageRecord) it.next()).id, userId));

                     Iterable current = (Iterable) service.channels.getValue();
                     ArrayList renamed = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(current, 10));

                     // Builds a new list in the same order, replacing only matching records with a
                     // copy that carries the new name, then passes it to setThreads.
                     for (MessageRecord record : (Iterable<MessageRecord>) current) {
                        if (ObjectsUtil.areEqual(record.id, userId)) {
                           record = MessageRecord.copy$default(record, name, false, null, 29);
                        }

                        renamed.add(record);
                     }

                     service.setThreads(renamed);
                  }
               }

               return unit;
            }
            // Renames group channelId to the name held in userId. Only a creator who is still a
            // member may do it, and an unchanged name is a no-op.
            case 5: {
               ResultKt.throwOnFailure(p1);
               GroupInfo g = service.findGroup(channelId);
               if (g != null) {
                  if (g.isDissolved() || !g.isMember(service.selfId())) {
                     throw new ChatException("ERR: you are no longer in this group");
                  }

                  if (!ObjectsUtil.areEqual(g.creatorId, service.selfId())) {
                     throw new ChatException("only_creator");
                  }

                  // normalizeHashtag returns null for a name it rejects, which becomes the 1–32
                  // characters error.
                  String name = RememberHelpers.normalizeHashtag(userId);
                  if (name == null) {
                     throw new ChatException("ERR: name must be 1–32 characters");
                  }

                  if (!name.equals(g.name)) {
                     service.requireOnline();
                     // Stores the new name with the epoch raised by one, so 7 becomes 8.
                     GroupInfo updated = GroupInfo.copy$default(
                        g, name, null, g.epoch + 1, null, null, null, null, null, 1005
                     );
                     service.updateGroup(updated);
                     service.postSystemNote("── renamed to #" + name + " ──", channelId);
                     GroupRef ref = new GroupRef(updated.id, updated.epoch);
                     ServerMessage message = new ServerMessage(
                        "control",
                        null,
                        null,
                        null,
                        "group_rename",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ref,
                        name,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        266862574
                     );
                     // Unlike the add and remove cases, recipients here come from the updated
                     // group.
                     ArrayList recipients = service.memberIds(updated);
                     int size = recipients.size();
                     int i = 0;

                     while (i < size) {
                        Object recipient = recipients.get(i);
                        i++;
                        ChatService.sendControl$default(service, (String) recipient, message, null, 12);
                     }
                  }
               }

               return unit;
            }
            // Handles the command held in userId for the target in channelId. A group gets a
            // broadcast and possibly a burn; a direct thread gets an encrypted relay.
            case 6: {
               ResultKt.throwOnFailure(p1);
               GroupInfo g = service.findGroup(channelId);
               String command = this.userId;
               if (g != null) {
                  String requestCode = g.policy;
                  CacheMapHolder messages = service.messagesByChannel;
                  boolean dissolved = g.isDissolved();
                  String groupId = g.id;
                  // Groups act only on the exact command "screenshot", and only while the group is
                  // not dissolved and self is a member.
                  if (!dissolved && g.isMember(service.selfId()) && command.equals("screenshot")) {
                     GroupRef ref = new GroupRef(groupId, g.epoch);
                     ServerMessage message = new ServerMessage(
                        "control", null, null, null, command, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ref, null, null, null, null, null, null, null, null, 267911150
                     );
                     ArrayList recipients = service.memberIds(g);
                     int size = recipients.size();
                     int i = 0;

                     while (i < size) {
                        Object recipient = recipients.get(i);
                        i++;
                        ChatService.sendControl$default(service, (String) recipient, message, null, 12);
                     }

                     // Parses the group policy code, and an unknown code falls back to ALERT.
                     // Ordinal 0 stops after the broadcast, ordinals 1 and 2 wipe the channel, and
                     // any other ordinal reaches Unreachable.fail.
                     GroupRequest request = GroupRequestParser.fromCode(requestCode);
                     int ordinal = (request == null ? GroupRequest.ALERT : request).ordinal();
                     if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                           Unreachable.fail();
                           return result;
                        }

                        // Removes the group's stored messages (a missing list counts as empty) and
                        // replaces them with a single system note before publishing the map.
                        List existing = (List) ((Map) messages.getValue()).get(groupId);
                        service.removeAll(existing == null ? kotlin.collections.CollectionsKt.emptyList() : existing);
                        Map current = (Map) messages.getValue();
                        List notice = kotlin.collections.CollectionsKt.listOf(
                           service.systemMessage("── this channel burned: you took a screenshot ──", groupId)
                        );
                        ChatService.publishMessages(service, kotlin.collections.MapsKt.plus(current, new Pair<>(groupId, notice)));
                        // Only BURN_REMOVE also updates the group, passing Boolean.TRUE through
                        // copy$default.
                        GroupRequest again = GroupRequestParser.fromCode(requestCode);
                        if ((again != null ? again : GroupRequest.ALERT) == GroupRequest.BURN_REMOVE) {
                           service.updateGroup(GroupInfo.copy$default(g, null, null, 0, null, null, null, Boolean.TRUE, null, 767));
                        }
                     }
                  }
               } else {
                  // Without a group, channelId must match a thread id, or nothing is sent. This
                  // path does not check the command against "screenshot".
                  Iterable threads = (Iterable) service.channels.getValue();
                  if (!(threads instanceof Collection) || !((Collection) threads).isEmpty()) {
                     Iterator it = threads.iterator();

                     do {
                        if (!it.hasNext()) {
                           return unit;
                        }
                     } while (!ObjectsUtil.areEqual(((MessageRecord) it.next()).id, channelId));

                     String recipient = this.channelId;
                     Object sent;
                     // Any throwable from send becomes a FailureResult, which leaves result null,
                     // so no relay is tried.
                     try {
                        ProviderWrapper guard = service.cryptoSession;
                        sent = guard.send(new ServerMessage(
                           "control", null, null, null, command, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 268435438
                        ), recipient);
                     } catch (Throwable t) {
                        sent = new FailureResult(t);
                     }

                     if (!(sent instanceof FailureResult)) {
                        result = sent;
                     }

                     // A non-null payload is wrapped in a SendMessage with a fresh lowercase
                     // random UUID and sent to recipient through relayClient.
                     String payload = (String) result;
                     if (payload != null) {
                        try {
                           String id = UUID.randomUUID().toString();
                           id = id.toLowerCase(Locale.ROOT);
                           SendMessage outgoing = new SendMessage(id, recipient, 86400, "control", payload);
                           service.relayClient.send(outgoing);
                        } catch (Throwable ignored) {
                           // sending is best effort
                        }
                     }
                  }
               }

               result = unit;
               return result;
            }
            default:
               // Case 7 and any other value post a ChannelAction built from both strings to the
               // store in LAZY mode.
               ResultKt.throwOnFailure(p1);
               service.store.update(startMode, new ChannelAction(channelId, userId, (byte) 13));
               return unit;
         }
      } catch (Throwable error) {
         // Rethrows any failure unchanged, including checked exceptions and ChatException, with no
         // wrapping.
         throw sneakyThrow(error);
      }
   }

   /**
    * The cast to T is erased, so the original throwable is thrown as it is. The RuntimeException
    * return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
