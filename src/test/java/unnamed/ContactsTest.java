package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dranenor.stubs.ChatServerStandIn;

import java.util.Base64;
import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Adding a contact by its code through the first commit's code handler, and marking its safety number verified. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    private ChatServerStandIn server;
    private CoroutineScope scope;
    private ChatService alice;
    private ChatService bob;
    private RealBackend backend;
    private MutableLiveState opening;
    private MutableLiveState status;
    private TaskDispatcher2 handler;

    @Before
    public void connect() throws Exception {
        server = new ChatServerStandIn(0);
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
        ConfigProvider config = () -> new RelayConfig(server.url(), Collections.emptyMap(), new OkHttpClient());
        alice = new ChatService("alice", config, scope);
        bob = new ChatService("bob", config, scope);
        ChatService carol = new ChatService("carol", config, scope);
        for (ChatService account : new ChatService[]{alice, bob, carol}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> account.connect(c));
        }
        backend = new RealBackend(RuntimeEnvironment.getApplication());
        backend.chat = alice;
        opening = new MutableLiveState(false);
        status = new MutableLiveState("");
        handler = new TaskDispatcher2(key -> Unit.INSTANCE, scope, opening, status, backend, new MutableLiveState(null));
    }

    @After
    public void stop() throws Exception {
        CoroutineScopeKt.cancel(scope, null);
        server.close();
    }

    private String add(String name, byte[] key) throws InterruptedException {
        handler.invoke("pyro-add:v1:" + name + ":" + Base64.getUrlEncoder().withoutPadding().encodeToString(key));
        for (int i = 0; i < 200 && (Boolean.TRUE.equals(opening.getValue()) || "".equals(status.getValue())); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return (String) status.getValue();
    }

    /** Whether alice's thread with the peer is marked verified. */
    private boolean verified(String peer) {
        return alice.channels.getValue().stream().anyMatch(r -> r.id.equals(peer) && r.flag);
    }

    @Test
    public void addingByCodeOpensAVerifiedChannelAndAKeyMismatchIsRefused() throws Exception {
        // carol is on the server with a key of her own: bob's key under her name is refused.
        assertEquals("! identity_mismatch", add("carol", bob.identityKey));
        assertFalse(alice.messagesByChannel.getValue().containsKey("carol"));

        status.setValue("");
        assertTrue(add("bob", bob.identityKey).contains("key verified"));
        assertTrue(verified("bob"));
        assertTrue(alice.messagesByChannel.getValue().containsKey("bob"));
    }

    @Test
    public void aSafetyNumberIsMarkedVerified() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> alice.syncChannel("bob", c));
        assertEquals(PeerKeyStore.safetyNumber("bob", bob.identityKey), alice.load("bob").fingerprint);
        new VerifyAction(backend, "bob", (byte) 1).create();
        assertTrue(verified("bob"));
        new VerifyAction(backend, "bob", (byte) 0).create();
        assertFalse(verified("bob"));
    }
}
