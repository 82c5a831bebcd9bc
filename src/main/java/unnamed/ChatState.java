package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.Job;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * The chat service's state beside its connection and messages (ChatService extends it): the
 * groups, the thread list, and the group controls sent and received. Group changes are made by
 * the creator's device, raise the group's epoch and go to every other member as controls
 * (group_create, group_invite, group_add, group_remove, group_rename, group_policy, group_burn,
 * group_leave, screenshot); a member applies those of a newer epoch.
 */
public abstract class ChatState {
    /** Seconds from 1970 to 2001-01-01, the start of the join times members carry. */
    private static final long EPOCH_2001 = 978307200L;

    /** The groups this account is in or has left. */
    public final CacheMapHolder<List<GroupInfo>> threadsState = new CacheMapHolder<>(CollectionsKt.emptyList());

    /** The named threads of the thread list. */
    public final CacheMapHolder<List<MessageRecord>> channels = new CacheMapHolder<>(CollectionsKt.emptyList());

    /** Messages by channel, oldest first (ChatService sets them from the vault). */
    public CacheMapHolder<Map<String, List<TimedEntry>>> messagesByChannel;

    /** A level by id, as MapUpdateFunction kind 0 records it. */
    public final CacheMapHolder<Map<String, Double>> levels = new CacheMapHolder<>(MapsKt.emptyMap());

    /** Message ids whose read receipt is being sent, so a second run skips them. */
    public final HashSet<String> readInProgress = new HashSet<>();

    /** Member changes by group and member id: the epoch they were made at and who made them. */
    public final HashMap<String, Pair<Integer, String>> pendingChanges = new HashMap<>();

    /** Turns a control into the body sent to a member. */
    public final ProviderWrapper cryptoSession = new ProviderWrapper(null, this, null, null);

    /** When this account last told each chat it was typing (ChatActionSuspend kind 5 sends at most one per 4 s). */
    public final HashMap<String, Instant> typingTimes = new HashMap<>();

    /**
     * The peers whose messages are dropped, and who are not told of typing (ChatActionSuspend's unmute
     * takes one off); RealBackend hands in its holder (blockedIds), which the vault's blocked list fills.
     */
    public CacheMapHolder<Set<String>> mutedPeers = new CacheMapHolder<>(SetsKt.emptySet());

    /** The address ChatActionSuspend kind 7 sets; clearing it flushes the vault. */
    public String selfAddress;

    /** The notices from the server (ChatService.notices), shown on the home screen until their timestamp. */
    public final CacheMapHolder<List<ChatService.Notice>> recordList = new CacheMapHolder<>(CollectionsKt.emptyList());

    /** How many notices have not been seen; marking them seen (ViewModelCoroutine kind 1) sets it to 0. */
    public final CacheMapHolder<Integer> badgeCount = new CacheMapHolder<>(0);

    /** The ids of the notices seen, kept in settings. */
    public final Set<String> seenIds = new LinkedHashSet<>();

    /** The preferences the seen notice ids are kept in (RealBackend's sessionTracker). */
    public PreferenceStore settings;

    /** The sweep that expires messages and prunes state while connected (ChatService.connect starts it). */
    public Job backgroundJob;

    // The connection state below is what the teardown (ViewModelCoroutine kind 3) cancels, clears
    // and resets; in the first commit ReceiverDispatchFunction (out of the build) fills it.
    public Job refreshJob;
    public Job pendingJob;
    public final CacheMapHolder<Map> primaryState = new CacheMapHolder<>(MapsKt.emptyMap());
    public final CacheMapHolder<Map> secondaryState = new CacheMapHolder<>(MapsKt.emptyMap());
    public final CacheMapHolder<Map> auxiliaryState = new CacheMapHolder<>(MapsKt.emptyMap());
    public final HashSet<String> trackedKeys = new HashSet<>();
    public final HashSet<String> loadedKeys = new HashSet<>();
    public final HashSet<String> requestKeys = new HashSet<>();
    public final OutgoingCounter dedupeCache = new OutgoingCounter();

    /** Reports a lost connection: requests awaiting a reply get none, and unconfirmed sends count as refused. */
    public abstract void onConnectionLost();

    private ChatService self() {
        return (ChatService) this;
    }

    public String selfId() {
        return self().account;
    }

    /** The name this account shows to others: its account name. */
    public String selfNumber() {
        return self().account;
    }

    /** Throws unless the service is connected to the chat server. */
    public void checkReady() {
        requireOnline();
    }

    public void requireOnline() {
        if (self().getConnectionState().getValue() != ConnectionState.ONLINE) {
            throw new ChatException("ERR: offline");
        }
    }

    /** The name a peer goes by in the thread list or in a group shared with it, or null. */
    public String peerName(String id) {
        for (MessageRecord r : channels.getValue()) {
            if (r.id.equals(id) && r.name != null) {
                return r.name;
            }
        }
        for (GroupInfo g : threadsState.getValue()) {
            Member m = g.findMember(id);
            if (m != null && m.name != null && !m.name.startsWith("anon-")) {
                return m.name;
            }
        }
        return null;
    }

    public GroupInfo findGroup(String id) {
        for (GroupInfo g : threadsState.getValue()) {
            if (g.id.equals(id)) {
                return g;
            }
        }
        return null;
    }

    public void setGroups(List groups) {
        threadsState.setValue(new ArrayList<GroupInfo>(groups));
    }

    /** Replaces the group with the same id (or adds it) and keeps the groups in the vault. */
    public void updateGroup(GroupInfo group) {
        ArrayList<GroupInfo> next = new ArrayList<>();
        boolean found = false;
        for (GroupInfo g : threadsState.getValue()) {
            if (g.id.equals(group.id)) {
                next.add(group);
                found = true;
            } else {
                next.add(g);
            }
        }
        if (!found) {
            next.add(group);
        }
        storeGroups(next);
    }

    private void storeGroups(List<GroupInfo> groups) {
        threadsState.setValue(groups);
        if (self().store != null) {
            EncryptedAttachmentStore.applyUpdate(self().store, new ListUpdateFunction(groups, (byte) 2));
        }
    }

    /** Reads the groups kept in the vault. */
    public void loadGroups() {
        EncryptedAttachmentStore store = self().store;
        if (store == null || store.state == null || store.state.groups == null) {
            return;
        }
        ArrayList<GroupInfo> groups = new ArrayList<>();
        for (Object o : store.state.groups) {
            if (o instanceof JsonObject) {
                groups.add(groupOf((JsonObject) o));
            }
        }
        threadsState.setValue(groups);
    }

    /** The ids of the group's members other than this account. */
    public ArrayList memberIds(GroupInfo group) {
        ArrayList<String> ids = new ArrayList<>();
        for (Object o : group.members) {
            Member m = (Member) o;
            if (m.isActive() && !m.id.equals(selfId()) && !ids.contains(m.id)) {
                ids.add(m.id);
            }
        }
        return ids;
    }

    public void rememberPending(int epoch, String groupId, String memberId, String by) {
        pendingChanges.put(groupId + "/" + memberId, new Pair<>(epoch, by));
    }

    /** Adds a system line (a group event) at the end of the channel. */
    public void postSystemNote(String text, String channelId) {
        self().appendMessage(systemMessage(text, channelId), channelId);
    }

    public TimedEntry systemMessage(String text, String groupId) {
        return new TimedEntry(UUID.randomUUID().toString().toLowerCase(Locale.ROOT), MessageDirection.INCOMING,
                MessageKind.SYSTEM, text, self().clock.now(), DeliveryStatus.READ, null, null, null, null, null, null,
                null, null, null, null, false, groupId, null, null);
    }

    /** Drops what is kept for these messages beside the lists (their cached media). */
    public void removeAll(List entries) {
        self().evictMedia(entries);
    }

    public void setThreads(List threads) {
        channels.setValue(new ArrayList<MessageRecord>(threads));
    }

    /** Tells sender that these messages of a group were read or that their timers started. */
    public void notifyIncoming(ReceiptKind kind, String sender, String groupId, List ids) {
        GroupInfo g = findGroup(groupId);
        sendControl(this, sender, receipt(kind, ids, new GroupRef(groupId, g != null ? g.epoch : 0)), null, 0);
    }

    /** Tells sender that these messages were read or that their timers started. */
    public void notifyReceipt(ReceiptKind kind, String sender, List ids) {
        sendControl(this, sender, receipt(kind, ids, null), null, 0);
    }

    private static ServerMessage receipt(ReceiptKind kind, List ids, GroupRef group) {
        return new ServerMessage("control", null, null, null, kind.action, kind == ReceiptKind.READ ? "read" : null, ids,
                null, null, null, null, null, null, null, null, null, null, null, null, group, null, null, null, null,
                null, null, null, null, 0);
    }

    /** Sets the messages of every channel. */
    public static void publishMessages(ChatState state, Map messages) {
        state.self().messagesByChannel.setValue(messages);
    }

    /** Sends a control to one member; one that cannot go out is dropped. */
    public static void sendControl(ChatState state, String to, ServerMessage message, String id, int mask) {
        ChatService service = state.self();
        try {
            String body = (String) service.cryptoSession.send(message, to);
            service.relayClient.send(new SendMessage(id != null ? id : UUID.randomUUID().toString().toLowerCase(Locale.ROOT),
                    to, 86400, "control", body));
        } catch (IllegalStateException e) {
            // offline: the member catches up from the next change's epoch
        }
    }

    public static void sendControl$default(ChatState state, String to, ServerMessage message, String id, int mask) {
        sendControl(state, to, message, id, mask);
    }

    /** The group with a new member, and that member. */
    /** MemberUpdate kind 0: the outbox map with ids taken from key's list; a list left empty drops key. */
    public static Map removeMembers(String key, List ids, Map map) {
        List list = (List) map.get(key);
        if (list == null) {
            return map;
        }
        List left = CollectionsKt.minus((Iterable) list, (Iterable) ids);
        return left.isEmpty() ? MapsKt.minus(map, key) : MapsKt.plus(map, new Pair(key, left));
    }

    /** MemberUpdate's other kinds: the outbox map with ids queued under key, each once. */
    public static Map withoutMembers(String key, List ids, Map map) {
        List list = (List) map.get(key);
        List queued = CollectionsKt.distinct(CollectionsKt.plus((Collection) (list != null ? list : CollectionsKt.emptyList()), (Iterable) ids));
        return MapsKt.plus(map, new Pair(key, queued));
    }

    public static Pair addMember(GroupInfo group, String id, String name, Instant joinedAt) {
        Member m = new Member(id, name, joinedAt, null);
        ArrayList members = new ArrayList(group.members);
        members.add(m);
        return new Pair<>(GroupInfo.copy$default(group, null, null, 0, null, null, members, null, null, 895), m);
    }

    /** The group without the member. */
    public static GroupInfo removeMember(GroupInfo group, Member member) {
        ArrayList members = new ArrayList();
        for (Object o : group.members) {
            if (!((Member) o).id.equals(member.id)) {
                members.add(o);
            }
        }
        return GroupInfo.copy$default(group, null, null, 0, null, null, members, null, null, 895);
    }

    /** The whole group as a control: how a new member learns it. */
    public static ServerMessage toControlMessage(GroupInfo group, String action) {
        ArrayList<MemberSnapshot> members = new ArrayList<>();
        for (Object o : group.members) {
            Member m = (Member) o;
            members.add(new MemberSnapshot(m.id, m.name, seconds(m.joinedAt)));
        }
        return new ServerMessage("control", null, null, null, action, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, new GroupRef(group.id, group.epoch), group.name, group.creatorId,
                members, group.policy, group.ttl, seconds(group.createdAt), null, null, 0);
    }

    private static Double seconds(Instant t) {
        return t == null ? null : (t.getEpochSecond() - EPOCH_2001) + t.getNano() / 1E09;
    }

    private static Instant instant(Double seconds) {
        return seconds == null ? Instant.now() : Instant.ofEpochSecond(EPOCH_2001).plusNanos(Math.round(seconds * 1E09));
    }

    /** Deletes the group here: its messages, its thread and the group. */
    public void burnGroup(GroupInfo group) {
        ChatService service = self();
        while (true) {
            Map<String, List<TimedEntry>> current = service.messagesByChannel.getValue();
            List<TimedEntry> list = current.get(group.id);
            if (list != null) {
                service.evictMedia(list);
            }
            if (service.messagesByChannel.compareAndSet(current, MapsKt.minus(current, group.id))) {
                break;
            }
        }
        ArrayList<GroupInfo> next = new ArrayList<>();
        for (GroupInfo g : threadsState.getValue()) {
            if (!g.id.equals(group.id)) {
                next.add(g);
            }
        }
        storeGroups(next);
    }

    /** Leaves the group: the other members are told, and it stays here marked left. */
    public void leaveGroup(String id) {
        GroupInfo g = findGroup(id);
        if (g == null || g.isLeft()) {
            return;
        }
        requireOnline();
        ServerMessage message = new ServerMessage("control", null, null, null, "group_leave", null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, new GroupRef(g.id, g.epoch), null, null,
                null, null, null, null, null, null, 0);
        for (Object to : memberIds(g)) {
            sendControl(this, (String) to, message, null, 0);
        }
        updateGroup(GroupInfo.copy$default(g, null, null, 0, null, null, null, Boolean.TRUE, null, 767));
        postSystemNote("\u2500\u2500 you left \u2500\u2500", id);
    }

    /** Applies a group control from a member; false when it is no group control. */
    public boolean applyGroupControl(String from, JsonObject control) {
        String action = ServerMessage.string(control, "action");
        JsonElement ref = control.get("group");
        if (action == null || !(ref instanceof JsonObject)) {
            return false;
        }
        String id = ServerMessage.string((JsonObject) ref, "id");
        Double epochValue = ServerMessage.number((JsonObject) ref, "epoch");
        int epoch = epochValue == null ? 0 : epochValue.intValue();
        GroupInfo g = id == null ? null : findGroup(id);
        if (action.equals("group_create") || action.equals("group_invite")) {
            if (id != null && (g == null || g.isLeft())) {
                GroupInfo group = new GroupInfo(id, ServerMessage.string(control, "name"),
                        ServerMessage.string(control, "creator"), instant(ServerMessage.number(control, "createdAt")),
                        epoch, ServerMessage.string(control, "policy"), ServerMessage.number(control, "value"),
                        membersOf(control.get("members")), Boolean.FALSE);
                updateGroup(group);
                self().openChannel(id);
            }
            return true;
        }
        if (g == null || g.isLeft() || !g.isMember(from)) {
            return true;
        }
        boolean byCreator = from.equals(g.creatorId);
        MemberSnapshot member = ServerMessage.snapshotOf(control.get("member"));
        switch (action) {
            case "group_add":
                if (epoch > g.epoch && member != null && !g.isMember(member.id)) {
                    Pair added = addMember(g, member.id, member.name, instant(member.joinedAt));
                    updateGroup(GroupInfo.copy$default((GroupInfo) added.getFirst(), null, null, epoch, null, null, null, null, null, 1007));
                    postSystemNote("\u2500\u2500 <" + member.name + "> joined \u2500\u2500", g.id);
                }
                break;
            case "group_remove":
                if (byCreator && epoch > g.epoch && member != null && g.findMember(member.id) != null) {
                    Member m = g.findMember(member.id);
                    if (member.id.equals(selfId())) {
                        updateGroup(GroupInfo.copy$default(g, null, null, epoch, null, null, null, Boolean.TRUE, null, 751));
                        postSystemNote("\u2500\u2500 you were removed \u2500\u2500", g.id);
                    } else {
                        updateGroup(GroupInfo.copy$default(removeMember(g, m), null, null, epoch, null, null, null, null, null, 1007));
                        postSystemNote("\u2500\u2500 <" + m.name + "> was removed \u2500\u2500", g.id);
                    }
                }
                break;
            case "group_rename": {
                String name = ServerMessage.string(control, "name");
                if (byCreator && epoch > g.epoch && name != null) {
                    updateGroup(GroupInfo.copy$default(g, name, null, epoch, null, null, null, null, null, 1005));
                    postSystemNote("\u2500\u2500 renamed to #" + name + " \u2500\u2500", g.id);
                }
                break;
            }
            case "group_policy": {
                String policy = ServerMessage.string(control, "policy");
                if (byCreator && epoch > g.epoch && policy != null) {
                    updateGroup(GroupInfo.copy$default(g, null, null, epoch, policy, ServerMessage.number(control, "value"), null, null, null, 911));
                    if (!policy.equals(g.policy)) {
                        postSystemNote("\u2500\u2500 screenshot policy: " + policy + " \u2500\u2500", g.id);
                    }
                }
                break;
            }
            case "group_burn":
                if (byCreator) {
                    burnGroup(g);
                }
                break;
            case "group_leave": {
                Member m = g.findMember(from);
                updateGroup(removeMember(g, m));
                postSystemNote("\u2500\u2500 <" + m.name + "> left \u2500\u2500", g.id);
                break;
            }
            case "screenshot": {
                Member m = g.findMember(from);
                postSystemNote("\u2500\u2500 <" + m.name + "> took a screenshot \u2500\u2500", g.id);
                break;
            }
            default:
                return false;
        }
        return true;
    }

    private static ArrayList membersOf(JsonElement e) {
        ArrayList members = new ArrayList();
        if (e instanceof JsonArray) {
            for (JsonElement item : (JsonArray) e) {
                MemberSnapshot s = ServerMessage.snapshotOf(item);
                if (s != null && s.id != null) {
                    members.add(new Member(s.id, s.name, instant(s.joinedAt), null));
                }
            }
        }
        return members;
    }

    /** A group as the vault keeps it. */
    public static JsonObject groupJson(GroupInfo g) {
        LinkedHashMap<String, JsonElement> map = new LinkedHashMap<>();
        map.put("id", JsonElementKt.JsonPrimitive(g.id));
        map.put("name", JsonElementKt.JsonPrimitive(g.name));
        map.put("creator", JsonElementKt.JsonPrimitive(g.creatorId));
        map.put("createdAt", JsonElementKt.JsonPrimitive(seconds(g.createdAt)));
        map.put("epoch", JsonElementKt.JsonPrimitive(g.epoch));
        map.put("policy", JsonElementKt.JsonPrimitive(g.policy));
        map.put("value", JsonElementKt.JsonPrimitive(g.ttl));
        map.put("left", JsonElementKt.JsonPrimitive(g.left));
        ArrayList<JsonElement> members = new ArrayList<>();
        for (Object o : g.members) {
            Member m = (Member) o;
            LinkedHashMap<String, JsonElement> mm = new LinkedHashMap<>();
            mm.put("id", JsonElementKt.JsonPrimitive(m.id));
            mm.put("name", JsonElementKt.JsonPrimitive(m.name));
            mm.put("joinedAt", JsonElementKt.JsonPrimitive(seconds(m.joinedAt)));
            mm.put("leftAt", JsonElementKt.JsonPrimitive(seconds(m.leftAt)));
            members.add(new JsonObject(mm));
        }
        map.put("members", new JsonArray(members));
        return new JsonObject(map);
    }

    /** A group read back from the vault. */
    public static GroupInfo groupOf(JsonObject o) {
        ArrayList members = new ArrayList();
        JsonElement list = o.get("members");
        if (list instanceof JsonArray) {
            for (JsonElement item : (JsonArray) list) {
                JsonObject m = (JsonObject) item;
                Double leftAt = ServerMessage.number(m, "leftAt");
                members.add(new Member(ServerMessage.string(m, "id"), ServerMessage.string(m, "name"),
                        instant(ServerMessage.number(m, "joinedAt")), leftAt == null ? null : instant(leftAt)));
            }
        }
        Double epoch = ServerMessage.number(o, "epoch");
        return new GroupInfo(ServerMessage.string(o, "id"), ServerMessage.string(o, "name"),
                ServerMessage.string(o, "creator"), instant(ServerMessage.number(o, "createdAt")),
                epoch == null ? 0 : epoch.intValue(), ServerMessage.string(o, "policy"), ServerMessage.number(o, "value"),
                members, "true".equals(ServerMessage.string(o, "left")));
    }

    /** The chat id ChatActionSuspend kind 0 sets; no first-commit file says more of what it is, and nothing reads it. */
    public String roster;

    public void setRoster(String chatId) {
        roster = chatId;
    }

    /** The push token ChatActionSuspend kind 6 registers when none is given: the push stand-in's, or null. */
    public final java.util.function.Supplier<String> fcmTokenSource = () -> PushState.token;
}
