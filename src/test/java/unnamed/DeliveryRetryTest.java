/*
 * Builds alice as a full RealBackend with an identity and a vault, and bob as a bare ChatService
 * on the backend's scope, both talking to a local chat server. Each test then sends or marks
 * something while alice is offline or has lost her link, and checks how it recovers. Results are
 * observed by polling messagesByChannel, the connection state and the vault's receipt outbox,
 * because delivery and receipts arrive on background coroutines. setEndpoints runs before
 * createIdentity so that the backend's chat link targets the local server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.dranenor.stubs.ChatServerStandIn;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What alice (a signed-in backend with its vault) could not send while her link to the chat
 * server was down: a failed text goes out through MessageDeliveryJob's retry, and a read receipt
 * waits in the vault's outbox until she is online again; a dropped link is taken up again at once
 * on Reconnect.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryRetryTest {

    private ChatServerStandIn server;
    private RealBackend backend;
    private ChatService alice;
    private ChatService bob;

    @Before
    public void connectBoth() throws Throwable {
        com.dranenor.stubs.AndroidKeyStoreStandIn.install();
        // Port 0 lets the OS pick a free port; server.url() reports the one actually bound.
        server = new ChatServerStandIn(0);
        backend = new RealBackend(RuntimeEnvironment.getApplication());
        backend.setEndpoints(server.url(), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> backend.createIdentity("alice", "pw", c));
        // The test polls for a non-null backend.chat in the ONLINE state before taking it as
        // alice, rather than assuming createIdentity left the link up.
        await("alice online", () -> backend.chat != null && backend.chat.getConnectionState().getValue() == ConnectionState.ONLINE);
        alice = backend.chat;
        // The provider builds a RelayConfig for the current server.url() on each call; bob runs on
        // backend.scope, so stop() ends his coroutines too.
        bob = new ChatService("bob", () -> new RelayConfig(server.url(), Collections.emptyMap(), new OkHttpClient()), backend.scope);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> bob.connect(c));
    }

    @After
    public void stop() throws Exception {
        // Cancelling the shared scope stops both accounts' background work before the server
        // closes.
        CoroutineScopeKt.cancel(backend.scope, null);
        server.close();
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // 200 tries 50 ms apart give a condition about 10 seconds before the test fails with the
        // given label.
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError(what);
    }

    private static TimedEntry find(ChatService account, String peer, String id) {
        // getOrDefault covers a peer with no thread yet, and a null result lets callers wait for
        // an entry to appear.
        List<TimedEntry> entries = account.messagesByChannel.getValue().getOrDefault(peer, Collections.emptyList());
        for (TimedEntry entry : entries) {
            if (entry.id.equals(id)) return entry;
        }
        return null;
    }

    private void reconnectAlice() throws Throwable {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> alice.connect(c));
    }

    @Test
    public void aTextThatFailedOfflineIsDeliveredOnRetry() throws Throwable {
        alice.disconnect();
        // With the link down, sendText still returns an id and records the entry, already marked
        // FAILED.
        String id = alice.sendText("bob", "sent while offline");
        assertEquals(DeliveryStatus.FAILED, find(alice, "bob", id).status);

        reconnectAlice();
        // The entry is read again after the reconnect, so the job gets the current TimedEntry for
        // this id.
        TimedEntry failed = find(alice, "bob", id);
        // The job is invoked directly with this runBlocking's scope and continuation, so the
        // resend happens here; DELIVERED at alice then depends on bob's acknowledgement coming
        // back.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new MessageDeliveryJob(backend, failed, "bob", (byte) 1).invoke(s, c));
        await("bob receives it", () -> find(bob, "alice", id) != null);
        await("delivered at alice", () -> find(alice, "bob", id).status == DeliveryStatus.DELIVERED);
    }

    @Test
    public void reconnectConnectsAtOnceWhileTheRetryWaits() throws Throwable {
        // The link drops with the next retry 30 s away; the home screen's Reconnect (ViewModelCoroutine kind 2) connects now.
        alice.relayClient.retryAttempt = 5;
        server.close();
        await("alice offline", () -> alice.getConnectionState().getValue() == ConnectionState.OFFLINE);
        // The new server gets a new free port; setEndpoints must point the backend at it before
        // reconnect, because the old URL no longer answers.
        server = new ChatServerStandIn(0);
        backend.setEndpoints(server.url(), null, null);
        backend.reconnect();
        await("alice online again", () -> alice.getConnectionState().getValue() == ConnectionState.ONLINE);
    }

    @Test
    public void aReadReceiptQueuedOfflineGoesOutOnceOnline() throws Throwable {
        // bob's message gives alice an incoming entry she can mark read.
        String id = bob.sendText("alice", "read me later");
        await("delivered at bob", () -> find(bob, "alice", id).status == DeliveryStatus.DELIVERED);
        // Disconnecting only after DELIVERED leaves the read receipt as the only thing that cannot
        // go out.
        alice.disconnect();
        // alice sends read receipts (the settings' switch on).
        backend.settingsState.setValue(AppSettings.copy$default(backend.settingsState.getValue(), null, false, false, null, null, false, true, null, null, null, null, null, null, null, null, null, null, null, 262143 & ~64));
        alice.markRead("bob");
        EncryptedAttachmentStore store = (EncryptedAttachmentStore) backend.session.store;
        // receiptOutbox is null-checked first; its second component maps each peer to queued
        // message ids, so the wait ends once this id is queued for bob.
        await("queued in the vault", () -> store.state.receiptOutbox != null
                && ((List<?>) store.state.receiptOutbox.second.getOrDefault("bob", Collections.emptyList())).contains(id));
        // bob still seeing DELIVERED shows that the receipt was held back, not sent.
        assertEquals(DeliveryStatus.DELIVERED, find(bob, "alice", id).status);

        reconnectAlice();
        await("read at bob", () -> find(bob, "alice", id).status == DeliveryStatus.READ);
        // Once the receipt has gone out, the outbox field returns to null and is not left as an
        // empty map.
        await("outbox emptied", () -> store.state.receiptOutbox == null);
    }
}
