/*
 * Runs group operations between two ChatService accounts on a local chat server; alice is backed
 * by an EncryptedAttachmentStore in a temp directory and bob has no store. The group job classes
 * are driven by calling invokeSuspend with UnitValue.INSTANCE, so each job runs on the test
 * thread. Its return value or its ChatException comes back to the caller directly. team() is the
 * common setup: alice creates "team" with bob, and the test waits until bob's service knows the
 * group.
 */
package unnamed;

import com.dranenor.stubs.ChatServerStandIn;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.*;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.*;
import okhttp3.OkHttpClient;
import org.junit.*;
import static org.junit.Assert.*;

/** Group jobs through the first commit's group actions, two accounts on the chat server stand-in. */
public class GroupsTest {
    private ChatServerStandIn server;
    private CoroutineScope scope;
    private ChatService alice, bob;

    @Before
    public void connect() throws Exception {
        server = new ChatServerStandIn(0);
        // SupervisorJob keeps one failing child coroutine from cancelling the rest; stop() cancels
        // the whole scope.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
        ConfigProvider config = () -> new RelayConfig(server.url(), Collections.emptyMap(), new OkHttpClient());
        // The creator keeps its groups in a vault.
        EncryptedAttachmentStore store = new EncryptedAttachmentStore(Files.createTempDirectory("g").resolve("vault.bin"), new byte[32], new Blob((Settings) null, 4194303), new SecureRandom(), 0, 0, 0L);
        alice = new ChatService("alice", config, scope, AppSettings::new, store);
        bob = new ChatService("bob", config, scope);
        for (ChatService a : new ChatService[]{alice, bob}) {
            // runBlocking waits for each account's suspend connect to return before any test body
            // runs.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> a.connect(c));
        }
    }

    @After
    public void stop() throws Exception {
        CoroutineScopeKt.cancel(scope, null);
        server.close();
    }

    private static void await(String what, BooleanSupplier c) throws InterruptedException {
        // 100 tries of 50 ms give about 5 seconds.
        for (int i = 0; i < 100; i++) {
            if (c.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError(what);
    }

    private static Object run(GroupCreateAction job) {
        // Returns whatever the job body returns, such as the GroupInfo cast in team(); exceptions
        // reach assertThrows unchanged.
        return job.invokeSuspend(UnitValue.INSTANCE);
    }

    private static Object run(GroupCommandTask job) {
        return job.invokeSuspend(UnitValue.INSTANCE);
    }

    private static Object run(GroupPolicyUpdate job) {
        return job.invokeSuspend(UnitValue.INSTANCE);
    }

    private static void refused(String message, org.junit.function.ThrowingRunnable job) {
        // The exact message is compared, so each rule is identified by its own error text.
        assertEquals(message, assertThrows(ChatException.class, job).getMessage());
    }

    private GroupInfo team() throws InterruptedException {
        GroupInfo g = (GroupInfo) run(new GroupCreateAction(alice, "team", List.of("bob"), GroupRequest.ALERT, null, null));
        await("bob has it", () -> bob.findGroup(g.id) != null);
        return g;
    }

    @Test
    public void aGroupCreatedAndBurnedIsKeptInTheVault() throws Exception {
        GroupInfo g = team();
        assertEquals("team", bob.findGroup(g.id).name);
        // alice's vault state already holds the new group, so creation was written into the store.
        assertEquals(1, alice.store.state.groups.size());

        alice.burnGroup(alice.findGroup(g.id));
        assertNull(alice.findGroup(g.id));
        // A second ChatService opened on alice's same store, with a config provider returning
        // null, finds no threads, so the burn removed the group from the vault and not only from
        // memory.
        assertEquals(0, new ChatService("alice", () -> null, scope, AppSettings::new, alice.store).threadsState.getValue().size());
    }

    @Test
    public void theMemberLimitAndTheCreatorOnlyRulesHold() throws Exception {
        List<String> many = new ArrayList<>();
        // 20 invitees, refused with a message naming 20 as the limit.
        for (int i = 0; i < 20; i++) many.add("p" + i);
        refused("ERR: group is full (20)", () -> run(new GroupCreateAction(alice, "big", many, GroupRequest.ALERT, null, null)));
        GroupInfo g = team();
        // bob is a member but not the creator, so each command is refused; (byte) 5 and (byte) 3
        // select different commands, the latter matching the member-removal message.
        refused("only_creator", () -> run(new GroupCommandTask(bob, g.id, "other", null, (byte) 5)));
        refused("only_creator", () -> run(new GroupPolicyUpdate(bob, g.id, GroupRequest.BURN, null, null)));
        refused("ERR: only the creator can remove members", () -> run(new GroupCommandTask(bob, g.id, "alice", null, (byte) 3)));
    }
}
