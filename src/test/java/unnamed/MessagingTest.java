/*
 * Connects two ChatService accounts on a shared supervisor scope to a local chat server and checks
 * messaging end to end. It covers text delivery, the FAILED path for an unknown user, and the
 * signatures on alice's published pre-keys. It also covers typing and read receipts, delete for
 * both sides, and disappearing messages. Sends return an id at once while effects arrive on
 * background coroutines, so results are observed through the services' state flows and polled with
 * await. Only bob has read receipts switched on, so receipts flow from bob to alice.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dranenor.stubs.ChatServerStandIn;

import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.whispersystems.curve25519.Curve25519;

/** Two accounts talking through the chat server stand-in, each through the app's chat service. */
public class MessagingTest {

    private ChatServerStandIn server;
    private CoroutineScope scope;
    private ChatService alice;
    private ChatService bob;

    @Before
    public void connectBoth() throws Exception {
        server = new ChatServerStandIn(0);
        // SupervisorJob keeps a failure in one account's coroutine from cancelling the other's;
        // stop() cancels the whole scope.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
        // The provider builds a RelayConfig for server.url() on each call.
        ConfigProvider config = () -> new RelayConfig(server.url(), Collections.emptyMap(), new OkHttpClient());
        alice = new ChatService("alice", config, scope);
        // bob sends read receipts (the settings' switch on).
        AppSettings receiptsOn = AppSettings.copy$default(new AppSettings(), null, false, false, null, null, false, true, null, null, null, null, null, null, null, null, null, null, null, 262143 & ~64);
        bob = new ChatService("bob", config, scope, () -> receiptsOn);
        for (ChatService account : new ChatService[]{alice, bob}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> account.connect(c));
            // Asserting ONLINE right after connect returns catches a broken setup before any test
            // body runs.
            assertEquals(ConnectionState.ONLINE, account.getConnectionState().getValue());
        }
    }

    @After
    public void stop() throws Exception {
        CoroutineScopeKt.cancel(scope, null);
        server.close();
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // 200 tries 50 ms apart allow about 10 seconds.
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError(what);
    }

    private static List<TimedEntry> thread(ChatService account, String peer) {
        List<TimedEntry> entries = account.messagesByChannel.getValue().get(peer);
        // A null from get means no thread with that peer yet; the empty list lets callers loop
        // without a null check.
        return entries == null ? Collections.emptyList() : entries;
    }

    private static TimedEntry find(ChatService account, String peer, String id) {
        for (TimedEntry entry : thread(account, peer)) {
            if (entry.id.equals(id)) return entry;
        }
        return null;
    }

    @Test
    public void aTextReachesThePeerAndTurnsDelivered() throws Exception {
        String id = alice.sendText("bob", "hello bob");
        await("bob receives it", () -> find(bob, "alice", id) != null);
        assertEquals("hello bob", find(bob, "alice", id).text);
        assertEquals(MessageDirection.INCOMING, find(bob, "alice", id).direction);
        await("delivered at alice", () -> find(alice, "bob", id).status == DeliveryStatus.DELIVERED);

        // "nobody" is not registered, so the send ends FAILED and the server's code "unknown_user"
        // lands in errorFlow.
        String lost = alice.sendText("nobody", "anyone?");
        await("refused", () -> find(alice, "nobody", lost).status == DeliveryStatus.FAILED);
        assertEquals("unknown_user", alice.errorFlow.getValue());
    }

    @Test
    public void theRegisteredPreKeysVerifyAgainstTheIdentityKey() {
        JsonObject bundle = server.bundle("alice");
        Base64.Decoder b64 = Base64.getDecoder();
        // The decoded identity key has a one-byte prefix; copyOfRange(1, 33) takes the 32-byte raw
        // public key the verifier expects.
        byte[] identity = b64.decode(((JsonPrimitive) bundle.get("identityKey")).getContent());
        // Both the signed pre-key and the kyber pre-key must carry a signature by the identity key
        // over their public key bytes as published.
        for (String name : new String[]{"signedPreKey", "kyberPreKey"}) {
            JsonObject preKey = (JsonObject) bundle.get(name);
            byte[] key = b64.decode(((JsonPrimitive) preKey.get("pub")).getContent());
            byte[] signature = b64.decode(((JsonPrimitive) preKey.get("sig")).getContent());
            // Curve25519.JAVA selects the pure-Java provider, so no native library is needed in
            // the test JVM.
            assertTrue(name, Curve25519.getInstance(Curve25519.JAVA).verifySignature(Arrays.copyOfRange(identity, 1, 33), key, signature));
        }
    }

    @Test
    public void readReceiptAndTypingReachTheSender() throws Exception {
        String id = alice.sendText("bob", "are you there");
        await("bob receives it", () -> find(bob, "alice", id) != null);
        bob.sendTyping("alice");
        // typingState is keyed by peer, so bob's typing event shows up at alice as a "bob" key.
        await("alice sees bob typing", () -> alice.typingState.getValue().containsKey("bob"));
        bob.markRead("alice");
        // READ at alice depends on bob's settings sending receipts.
        await("read at alice", () -> find(alice, "bob", id).status == DeliveryStatus.READ);
    }

    @Test
    public void deleteForBothRemovesTheMessageOnBothSides() throws Exception {
        String id = alice.sendText("bob", "oops");
        await("bob receives it", () -> find(bob, "alice", id) != null);
        // deleteForBoth suspends and returns true when the delete is accepted; the removal on each
        // side then arrives asynchronously.
        assertTrue((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> alice.deleteForBoth("bob", id, c)));
        await("gone at alice", () -> find(alice, "bob", id) == null);
        await("gone at bob", () -> find(bob, "alice", id) == null);
    }

    @Test
    public void aDisappearingMessageExpiresAfterItsTimer() throws Exception {
        // The third argument, 1.0, is the disappearing timer; the 10-second await windows leave
        // room for it to run out.
        String id = alice.sendText("bob", "burn me", 1.0);
        await("bob receives it", () -> find(bob, "alice", id) != null);
        bob.markRead("alice");
        // alice's copy is still present right after the read mark, so expiry is not immediate.
        assertFalse(find(alice, "bob", id) == null);
        await("gone at bob", () -> find(bob, "alice", id) == null);
        // Both copies must be gone within the await windows.
        await("gone at alice", () -> find(alice, "bob", id) == null);
    }
}
