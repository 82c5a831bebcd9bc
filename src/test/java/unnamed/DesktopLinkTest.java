package unnamed;

import static org.junit.Assert.*;

import com.dranenor.stubs.ChatServerStandIn;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.*;
import java.util.concurrent.*;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.*;
import okhttp3.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
/** Link a desktop: the test's own WebSocket client plays the desktop against the chat server stand-in. */
public class DesktopLinkTest {
    static JsonObject next(BlockingQueue<String> q) throws Exception {
        String s = q.poll(10, TimeUnit.SECONDS);
        assertNotNull("timeout", s);
        return (JsonObject) Json.Default.parseToJsonElement(s);
    }
    static String str(JsonObject o, String k) { return ((JsonPrimitive) o.get(k)).getContent(); }

    @Test
    public void pairingCodeMatchesOnBothSidesAndAThreadIsMirrored() throws Throwable {
        com.dranenor.stubs.AndroidKeyStoreStandIn.install();
        ChatServerStandIn server = new ChatServerStandIn(0);
        RealBackend backend = new RealBackend(RuntimeEnvironment.getApplication());
        backend.setEndpoints(server.url(), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> backend.createIdentity("alice", "pw", cont));
        EncryptedAttachmentStore store = (EncryptedAttachmentStore) backend.session.store;
        TimedEntry m1 = new TimedEntry("m1", MessageDirection.INCOMING, MessageKind.TEXT, "hi alice", Instant.ofEpochMilli(1000), DeliveryStatus.READ, null, null, null, null, null, null, null, null, null, null, false, null, "bob", null);
        Map<String, List<TimedEntry>> msgs = new HashMap<>();
        msgs.put("bob", new ArrayList<>(List.of(m1)));
        // the chat service keeps the messages and writes them to the vault on each change
        ((ChatService) backend.session.chatService).messagesByChannel.setValue(msgs);
        for (int i = 0; i < 200 && !store.state.messages.containsKey("bob"); i++) Thread.sleep(25);

        OkHttpClient http = new OkHttpClient();
        BlockingQueue<String> q = new LinkedBlockingQueue<>();
        WebSocket desk = http.newWebSocket(new okhttp3.Request.Builder().url(server.url()).build(), new WebSocketListener() {
            @Override public void onMessage(WebSocket ws, String text) { q.add(text); }
        });
        desk.send("{\"type\":\"pair_open\"}");
        String pair = str(next(q), "pair");
        byte[] deskPriv = new byte[32]; new Random(1).nextBytes(deskPriv);
        byte[] deskPub = X25519.publicKey(deskPriv);
        String code = "pyro-link:v1:" + pair + ":127.0.0.1:" + server.port() + ":" + Base64.getUrlEncoder().withoutPadding().encodeToString(deskPub);
        MirrorLink link = LinkParser.parse(code, backend.settingsState.getValue().relayURL);
        RelaySession s = backend.logger.pair(link, (ServerInfo) backend.session.serverInfo);

        assertEquals("pair_join", str(next(q), "type"));
        JsonObject keyMsg = next(q);
        JsonObject body = (JsonObject) Json.Default.parseToJsonElement(str(keyMsg, "body"));
        byte[] phonePub = Base64.getUrlDecoder().decode(str(body, "key"));
        byte[] ss = new byte[32]; X25519.agree(deskPriv, phonePub, ss);
        byte[] salt = ("pyro-link-v1|" + pair).getBytes(StandardCharsets.UTF_8);
        String pp = Base64.getUrlEncoder().withoutPadding().encodeToString(phonePub) + "|" + Base64.getUrlEncoder().withoutPadding().encodeToString(deskPub);
        byte[] p2b = AesGcmUtil.hkdfDerive(ss, salt, ("pyro-link-v1|p2b|" + pp).getBytes(), 32);
        byte[] b2p = AesGcmUtil.hkdfDerive(ss, salt, ("pyro-link-v1|b2p|" + pp).getBytes(), 32);
        byte[] sas = AesGcmUtil.hkdfDerive(ss, salt, ("pyro-link-v1|sas|" + pp).getBytes(), 4);
        String deskSas = String.format("%06d", (ByteBuffer.wrap(sas).getInt() & 0xFFFFFFFFL) % 1000000);
        assertEquals(s.getSasCode(), deskSas);

        // desktop -> phone: key p2b, nonce "b2p", AAD "b2p|pair|" + type
        long[] counter = {0};
        java.util.function.Consumer<String> sendEnc = json -> {
            try {
                long c = ++counter[0];
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(p2b, "AES"), new GCMParameterSpec(128, AesGcmUtil.buildNonce("b2p", c)));
                cipher.updateAAD(AesGcmUtil.buildAad(1, "b2p", pair));
                byte[] ct = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
                byte[] frame = ByteBuffer.allocate(9 + ct.length).put((byte) 1).putLong(c).put(ct).array();
                desk.send("{\"type\":\"pair_msg\",\"pair\":\"" + pair + "\",\"body\":\"" + Base64.getEncoder().encodeToString(frame) + "\"}");
            } catch (Exception e) { throw new RuntimeException(e); }
        };
        java.util.concurrent.Callable<JsonObject> recvEnc = () -> {
            JsonObject m = next(q);
            byte[] frame = Base64.getDecoder().decode(str(m, "body"));
            long c = ByteBuffer.wrap(frame, 1, 8).getLong();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(b2p, "AES"), new GCMParameterSpec(128, AesGcmUtil.buildNonce("p2b", c)));
            cipher.updateAAD(AesGcmUtil.buildAad(frame[0], "p2b", pair));
            String plain = new String(cipher.doFinal(Arrays.copyOfRange(frame, 9, frame.length)), StandardCharsets.UTF_8);
            return (JsonObject) Json.Default.parseToJsonElement(plain);
        };
        sendEnc.accept("{\"e\":\"hello\",\"name\":\"Desk\"}");
        JsonObject threads = recvEnc.call();
        assertEquals("threads", str(threads, "e"));
        sendEnc.accept("{\"e\":\"open\",\"thread\":\"bob\"}");
        JsonObject th = recvEnc.call();
        assertEquals("thread", str(th, "e"));
        assertTrue(th.toString().contains("hi alice"));
        TimedEntry m2 = new TimedEntry("m2", MessageDirection.OUTGOING, MessageKind.TEXT, "hey bob", Instant.ofEpochMilli(2000), DeliveryStatus.SENT, null, null, null, null, null, null, null, null, null, null, false, null, null, null);
        Map<String, List<TimedEntry>> msgs2 = new HashMap<>();
        msgs2.put("bob", new ArrayList<>(List.of(m1, m2)));
        store.applyState(StartupMode.PROMPT, b -> Blob.copy((Blob) b, null, null, null, 0, null, null, null, null, null, null, 0, null, msgs2, null, null, null, null, null, null, null, null, 4194303 & ~4096));
        JsonObject msg = recvEnc.call();
        assertEquals("msg", str(msg, "e"));
        assertTrue(msg.toString().contains("hey bob"));
        backend.logger.log("unlink");
        JsonObject bye = recvEnc.call();
        assertEquals("bye", str(bye, "e"));
        server.close();
    }
}
