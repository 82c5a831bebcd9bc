// Stands in for the chat server: a small WebSocket server on 127.0.0.1 that speaks the app's Wire JSON
// (objects with a "type" field), keeps only what its clients send it and relays between the accounts
// connected to it, including the pair_* messages that link a desktop.
package com.dranenor.stubs;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * What it does with each message a client sends (field names as the app's Wire types use them):
 * <ul>
 * <li>register {id, ...key bundle}: keeps the bundle, ties the connection to the account, answers
 * registered. identify / hello / connect {id}: ties the connection to a registered account and
 * answers connected, then hands over every message still queued for it; an unknown id gets
 * deregistered. deregister: forgets the account. A refusal is error {reason, messageId}.</li>
 * <li>keys {id}: answers keys {id, bundle} with the bundle that account registered.</li>
 * <li>send {id, to, kind, body, ttl}: queues recv {id, from, kind, body, ts} for each recipient
 * ("to" may be one id or a list, which is how the client drives groups), delivers it to them when
 * connected and answers sent {id}. ack {id}: the recipient has it; it leaves the queue and the
 * sender gets receipt {id, from}.</li>
 * <li>typing, presence, seen, edit, delete, notify and any other message with a "to": relayed to
 * that account with "from" set.</li>
 * <li>subscribe {ids}: answers status {id, online} for each and again whenever one comes or goes;
 * unsubscribe {ids} stops that. ping: pong.</li>
 * <li>push_token {token, provider}: keeps the token for the account (pushToken reads it).</li>
 * <li>Notices: the operator (here a test) posts one to an account with
 * postNotice and withdraws it with withdrawNotice; the account gets pyro and notice_gone.</li>
 * <li>pair_open: answers pair_opened {pair, ttl} with a new pair id. pair_join {pair} from another
 * connection joins the two: the opener gets pair_join {pair}, the joiner pair_opened {pair, ttl}.
 * pair_msg {pair, body} goes to the other side; pair_close, or either side going away, sends
 * pair_closed {pair, reason} to the other side.</li>
 * </ul>
 * Binary frames are not part of the Wire JSON and are answered with a close.
 */
public final class ChatServerStandIn implements Closeable {

    static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    static final int PAIR_TTL_SECONDS = 600;

    final ServerSocket server;
    final SecureRandom random = new SecureRandom();
    final Map<String, JsonObject> bundles = new HashMap<>();
    final Map<String, Client> online = new HashMap<>();
    final Map<String, LinkedHashMap<String, JsonObject>> queues = new HashMap<>();
    /** Queued message id to the account that sent it, for the receipt. */
    final Map<String, String> senders = new HashMap<>();
    final Map<String, Set<Client>> watchers = new HashMap<>();
    final Map<String, Client[]> pairs = new HashMap<>();
    /** The notices the operator posted, by account: notice id to {from, text, end in epoch ms}. */
    final Map<String, LinkedHashMap<String, Object[]>> notices = new HashMap<>();
    /** The push token each account sent last (push_token {token, provider}). */
    final Map<String, String> pushTokens = new HashMap<>();
    volatile boolean closed;

    public ChatServerStandIn(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "chat-server-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The register message the account's key bundle came in, or null. */
    public synchronized JsonObject bundle(String account) {
        return bundles.get(account);
    }

    /** The push token the account sent last, or null. */
    public synchronized String pushToken(String account) {
        return pushTokens.get(account);
    }

    /**
     * The operator posts a notice to the account, shown for the given seconds: "pyro" {sender,
     * messageId, payload, flags: the seconds left}, sent now when the account is connected and
     * again whenever it connects, until it is withdrawn or its time is over.
     */
    public synchronized void postNotice(String account, String id, String from, String text, int seconds) {
        notices.computeIfAbsent(account, k -> new LinkedHashMap<>()).put(id, new Object[]{from, text, System.currentTimeMillis() + seconds * 1000L});
        sendNotice(account, id);
    }

    /** The operator withdraws the notice: the account, when connected, gets notice_gone {id}. */
    public synchronized void withdrawNotice(String account, String id) {
        notices.getOrDefault(account, new LinkedHashMap<>()).remove(id);
        Client c = online.get(account);
        if (c != null) {
            c.send(obj("type", "notice_gone", "id", id));
        }
    }

    void sendNotice(String account, String id) {
        Object[] notice = notices.get(account).get(id);
        long left = ((Long) notice[2] - System.currentTimeMillis()) / 1000L;
        if (left <= 0) {
            notices.get(account).remove(id);
        }
        Client c = online.get(account);
        if (c != null) {
            c.send(obj("type", "pyro", "sender", notice[0], "messageId", id, "payload", notice[1], "flags", left));
        }
    }

    /** Whether the account has a connection here now. */
    public synchronized boolean isOnline(String account) {
        return online.containsKey(account);
    }

    /** The relay URL to hand the app (its "relay" intent extra). */
    public String url() {
        return "ws://127.0.0.1:" + port() + "/ws";
    }

    @Override
    public void close() throws IOException {
        closed = true;
        server.close();
        List<Client> all;
        synchronized (this) {
            all = new ArrayList<>(online.values());
        }
        for (Client c : all) {
            c.close();
        }
    }

    public static void main(String[] args) throws Exception {
        ChatServerStandIn s = new ChatServerStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.url());
        Thread.currentThread().join();
    }

    void acceptLoop() {
        while (!closed) {
            try {
                Socket socket = server.accept();
                Client client = new Client(socket);
                Thread t = new Thread(client::run, "chat-server-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (closed) {
                    return;
                }
            }
        }
    }

    // ---- messages ----

    static String str(JsonObject msg, String key) {
        JsonElement e = msg.get(key);
        if (!(e instanceof JsonPrimitive) || e instanceof JsonNull) {
            return null;
        }
        return ((JsonPrimitive) e).getContent();
    }

    static List<String> ids(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e instanceof JsonArray) {
            for (JsonElement item : (JsonArray) e) {
                if (item instanceof JsonPrimitive && !(item instanceof JsonNull)) {
                    out.add(((JsonPrimitive) item).getContent());
                }
            }
        } else if (e instanceof JsonPrimitive && !(e instanceof JsonNull)) {
            out.add(((JsonPrimitive) e).getContent());
        }
        return out;
    }

    static JsonObject obj(Object... keyValues) {
        LinkedHashMap<String, JsonElement> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            JsonElement e;
            if (v instanceof JsonElement) {
                e = (JsonElement) v;
            } else if (v instanceof Number) {
                e = JsonElementKt.JsonPrimitive((Number) v);
            } else if (v instanceof Boolean) {
                e = JsonElementKt.JsonPrimitive((Boolean) v);
            } else if (v == null) {
                e = JsonNull.INSTANCE;
            } else {
                e = JsonElementKt.JsonPrimitive(v.toString());
            }
            map.put((String) keyValues[i], e);
        }
        return new JsonObject(map);
    }

    static JsonObject with(JsonObject msg, String key, Object value) {
        LinkedHashMap<String, JsonElement> map = new LinkedHashMap<>(msg);
        map.put(key, obj(key, value).get(key));
        return new JsonObject(map);
    }

    String newId() {
        byte[] b = new byte[9];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    synchronized void handle(Client c, JsonObject msg) {
        String type = str(msg, "type");
        if (type == null) {
            c.send(obj("type", "error", "reason", "no_type"));
            return;
        }
        switch (type) {
            case "register": {
                String id = str(msg, "id");
                if (id == null || id.isEmpty()) {
                    c.send(obj("type", "error", "reason", "register_failed"));
                    return;
                }
                bundles.put(id, msg);
                bind(c, id);
                c.send(obj("type", "registered"));
                return;
            }
            case "identify":
            case "hello":
            case "connect": {
                String id = str(msg, "id");
                if (id == null || !bundles.containsKey(id)) {
                    c.send(obj("type", "deregistered"));
                    return;
                }
                bind(c, id);
                c.send(obj("type", "connected", "id", id));
                LinkedHashMap<String, JsonObject> queue = queues.get(id);
                if (queue != null) {
                    for (JsonObject queued : queue.values()) {
                        c.send(queued);
                    }
                }
                for (String notice : new ArrayList<>(notices.getOrDefault(id, new LinkedHashMap<>()).keySet())) {
                    sendNotice(id, notice);
                }
                return;
            }
            case "ping":
                c.send(obj("type", "pong"));
                return;
            case "pair_open": {
                String pair = newId();
                pairs.put(pair, new Client[]{c, null});
                c.pairs.add(pair);
                c.send(obj("type", "pair_opened", "pair", pair, "ttl", PAIR_TTL_SECONDS));
                return;
            }
            case "pair_join": {
                String pair = str(msg, "pair");
                Client[] ends = pair == null ? null : pairs.get(pair);
                if (ends == null || ends[1] != null || ends[0] == c) {
                    c.send(obj("type", "pair_closed", "pair", pair, "reason", "unknown_pair"));
                    return;
                }
                ends[1] = c;
                c.pairs.add(pair);
                ends[0].send(obj("type", "pair_join", "pair", pair));
                c.send(obj("type", "pair_opened", "pair", pair, "ttl", PAIR_TTL_SECONDS));
                return;
            }
            case "pair_msg": {
                String pair = str(msg, "pair");
                Client other = otherEnd(pair, c);
                if (other == null) {
                    c.send(obj("type", "pair_closed", "pair", pair, "reason", "no_peer"));
                    return;
                }
                other.send(obj("type", "pair_msg", "pair", pair, "body", msg.get("body")));
                return;
            }
            case "pair_close": {
                List<String> closing = new ArrayList<>();
                String pair = str(msg, "pair");
                if (pair != null) {
                    closing.add(pair);
                } else {
                    closing.addAll(c.pairs);
                }
                for (String p : closing) {
                    closePair(p, c, "closed");
                }
                return;
            }
            default:
                break;
        }
        // Everything below needs an account.
        String self = c.account;
        if (self == null) {
            c.send(obj("type", "error", "reason", "not_identified"));
            return;
        }
        switch (type) {
            case "deregister":
                bundles.remove(self);
                queues.remove(self);
                online.remove(self);
                c.account = null;
                c.send(obj("type", "deregistered"));
                announce(self, false);
                return;
            case "keys": {
                String id = str(msg, "id");
                JsonObject bundle = id == null ? null : bundles.get(id);
                if (bundle == null) {
                    c.send(obj("type", "error", "reason", "unknown_user", "id", id));
                } else {
                    c.send(obj("type", "keys", "id", id, "bundle", bundle));
                }
                return;
            }
            case "send": {
                String id = str(msg, "id");
                if (id == null) {
                    id = newId();
                }
                List<String> to = ids(msg.get("to"));
                for (String target : to) {
                    if (!bundles.containsKey(target)) {
                        c.send(obj("type", "error", "reason", "unknown_user", "messageId", id, "to", target));
                        return;
                    }
                }
                JsonObject recv = obj("type", "recv", "id", id, "from", self, "kind", msg.get("kind"),
                        "body", msg.get("body"), "ts", System.currentTimeMillis());
                for (String target : to) {
                    queues.computeIfAbsent(target, k -> new LinkedHashMap<>()).put(id, recv);
                    senders.put(target + "\n" + id, self);
                    Client peer = online.get(target);
                    if (peer != null) {
                        peer.send(recv);
                    }
                }
                c.send(obj("type", "sent", "id", id));
                return;
            }
            case "ack": {
                String id = str(msg, "id");
                LinkedHashMap<String, JsonObject> queue = queues.get(self);
                if (id != null && queue != null && queue.remove(id) != null) {
                    String sender = senders.remove(self + "\n" + id);
                    Client back = sender == null ? null : online.get(sender);
                    if (back != null) {
                        back.send(obj("type", "receipt", "id", id, "from", self));
                    }
                }
                return;
            }
            case "push_token":
                pushTokens.put(self, str(msg, "token"));
                return;
            case "subscribe":
                for (String id : ids(msg.get("ids"))) {
                    watchers.computeIfAbsent(id, k -> new HashSet<>()).add(c);
                    c.send(obj("type", "status", "id", id, "online", online.containsKey(id)));
                }
                return;
            case "unsubscribe":
                for (String id : ids(msg.get("ids"))) {
                    Set<Client> set = watchers.get(id);
                    if (set != null) {
                        set.remove(c);
                    }
                }
                return;
            default: {
                List<String> to = ids(msg.get("to"));
                if (to.isEmpty()) {
                    c.send(obj("type", "error", "reason", "unknown_type", "of", type));
                    return;
                }
                JsonObject relayed = with(msg, "from", self);
                for (String target : to) {
                    Client peer = online.get(target);
                    if (peer != null) {
                        peer.send(relayed);
                    }
                }
            }
        }
    }

    void bind(Client c, String id) {
        Client previous = online.put(id, c);
        c.account = id;
        if (previous != null && previous != c) {
            previous.account = null;
            previous.close();
        }
        announce(id, true);
    }

    void announce(String id, boolean isOnline) {
        Set<Client> set = watchers.get(id);
        if (set != null) {
            for (Client w : set) {
                w.send(obj("type", "status", "id", id, "online", isOnline));
            }
        }
    }

    Client otherEnd(String pair, Client c) {
        Client[] ends = pair == null ? null : pairs.get(pair);
        if (ends == null) {
            return null;
        }
        return ends[0] == c ? ends[1] : ends[1] == c ? ends[0] : null;
    }

    void closePair(String pair, Client by, String reason) {
        Client[] ends = pairs.get(pair);
        if (ends == null || (ends[0] != by && ends[1] != by)) {
            return;
        }
        pairs.remove(pair);
        for (Client end : ends) {
            if (end != null) {
                end.pairs.remove(pair);
                if (end != by) {
                    end.send(obj("type", "pair_closed", "pair", pair, "reason", reason));
                }
            }
        }
    }

    synchronized void gone(Client c) {
        for (String pair : new ArrayList<>(c.pairs)) {
            closePair(pair, c, "gone");
        }
        for (Set<Client> set : watchers.values()) {
            set.remove(c);
        }
        if (c.account != null && online.get(c.account) == c) {
            online.remove(c.account);
            announce(c.account, false);
        }
    }

    // ---- WebSocket (RFC 6455) ----

    final class Client {
        final Socket socket;
        final Set<String> pairs = new HashSet<>();
        String account;
        OutputStream out;

        Client(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try {
                InputStream in = socket.getInputStream();
                out = socket.getOutputStream();
                if (!handshake(in)) {
                    return;
                }
                ByteArrayOutputStream message = new ByteArrayOutputStream();
                int messageOpcode = 0;
                while (true) {
                    int b0 = in.read();
                    int b1 = in.read();
                    if (b0 < 0 || b1 < 0) {
                        return;
                    }
                    boolean fin = (b0 & 0x80) != 0;
                    int opcode = b0 & 0x0F;
                    long length = b1 & 0x7F;
                    if (length == 126) {
                        byte[] l = readFully(in, 2);
                        length = (l[0] & 0xFF) << 8 | (l[1] & 0xFF);
                    } else if (length == 127) {
                        byte[] l = readFully(in, 8);
                        length = 0;
                        for (byte x : l) {
                            length = length << 8 | (x & 0xFF);
                        }
                    }
                    byte[] mask = (b1 & 0x80) != 0 ? readFully(in, 4) : null;
                    if (length > 16 * 1024 * 1024) {
                        sendFrame(8, new byte[]{0x03, (byte) 0xF1});
                        return;
                    }
                    byte[] payload = readFully(in, (int) length);
                    if (mask != null) {
                        for (int i = 0; i < payload.length; i++) {
                            payload[i] ^= mask[i & 3];
                        }
                    }
                    if (opcode == 8) {
                        sendFrame(8, new byte[0]);
                        return;
                    } else if (opcode == 9) {
                        sendFrame(10, payload);
                        continue;
                    } else if (opcode == 10) {
                        continue;
                    }
                    if (opcode != 0) {
                        messageOpcode = opcode;
                        message.reset();
                    }
                    message.write(payload);
                    if (!fin) {
                        continue;
                    }
                    if (messageOpcode != 1) {
                        sendFrame(8, new byte[]{0x03, (byte) 0xEB});
                        return;
                    }
                    JsonElement parsed;
                    try {
                        parsed = Json.Default.parseToJsonElement(new String(message.toByteArray(), StandardCharsets.UTF_8));
                    } catch (RuntimeException e) {
                        parsed = null;
                    }
                    if (parsed instanceof JsonObject) {
                        handle(this, (JsonObject) parsed);
                    } else {
                        send(obj("type", "error", "reason", "bad_json"));
                    }
                }
            } catch (IOException e) {
                // The connection is gone.
            } finally {
                close();
                gone(this);
            }
        }

        boolean handshake(InputStream in) throws IOException {
            String key = null;
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            boolean first = true;
            while (true) {
                int b = in.read();
                if (b < 0) {
                    return false;
                }
                if (b != '\n') {
                    if (b != '\r') {
                        line.write(b);
                    }
                    continue;
                }
                String text = line.toString("ISO-8859-1");
                line.reset();
                if (text.isEmpty()) {
                    break;
                }
                int colon = text.indexOf(':');
                if (!first && colon > 0 && text.substring(0, colon).trim().toLowerCase(Locale.ROOT).equals("sec-websocket-key")) {
                    key = text.substring(colon + 1).trim();
                }
                first = false;
            }
            if (key == null) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                return false;
            }
            String accept;
            try {
                accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.ISO_8859_1)));
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IOException(e);
            }
            synchronized (this) {
                out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            }
            return true;
        }

        void send(JsonObject msg) {
            try {
                sendFrame(1, msg.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                close();
            }
        }

        synchronized void sendFrame(int opcode, byte[] payload) throws IOException {
            if (out == null) {
                return;
            }
            ByteArrayOutputStream frame = new ByteArrayOutputStream(payload.length + 10);
            frame.write(0x80 | opcode);
            if (payload.length < 126) {
                frame.write(payload.length);
            } else if (payload.length <= 0xFFFF) {
                frame.write(126);
                frame.write(payload.length >>> 8);
                frame.write(payload.length & 0xFF);
            } else {
                frame.write(127);
                for (int shift = 56; shift >= 0; shift -= 8) {
                    frame.write((int) ((long) payload.length >>> shift) & 0xFF);
                }
            }
            frame.write(payload);
            out.write(frame.toByteArray());
            out.flush();
        }

        void close() {
            try {
                socket.close();
            } catch (IOException e) {
                // Already closed.
            }
        }
    }

    static byte[] readFully(InputStream in, int n) throws IOException {
        byte[] buf = new byte[n];
        int off = 0;
        while (off < n) {
            int r = in.read(buf, off, n - off);
            if (r < 0) {
                throw new EOFException();
            }
            off += r;
        }
        return buf;
    }
}
