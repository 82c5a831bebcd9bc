package com.dranenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.dranenor.stubs.AndroidKeyStoreStandIn;
import com.dranenor.stubs.ChatServerStandIn;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ChatService;
import unnamed.ComposeHostView;
import unnamed.GroupInfo;
import unnamed.RealBackend;
import unnamed.RelayConfig;

/** Group jobs through the screens from MainActivity, against the chat server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GroupsScreenTest {
    private ChatServerStandIn server;
    private MainActivity activity;
    private ComposeHostView host;
    private ChatService bob;

    @Before
    public void launch() throws Exception {
        AndroidKeyStoreStandIn.install();
        server = new ChatServerStandIn(0);
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).putExtra("relay", server.url())).setup().get();
        host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        click("[ OTHER OPTIONS ]");
        click("Create identity");
        type("Username", "alice");
        type("Password", "pw");
        type("Confirm password", "pw");
        click("[ IGNITE ]");
        click("[ Create anyway ]");
        await("link up");
        bob = account("bob");
        // A message from bob makes him one of alice's contacts.
        bob.sendText(backend().chat.account, "hi");
        await("<bob>");
    }

    @After
    public void stop() throws Exception {
        server.close();
    }

    private ChatService account(String name) throws InterruptedException {
        ChatService service = new ChatService(name, () -> new RelayConfig(server.url(), Collections.emptyMap(), new OkHttpClient()),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> service.connect(c));
        return service;
    }

    private RealBackend backend() {
        return (RealBackend) ((DraneNorApplication) activity.getApplication()).getComponent().backend.getValue();
    }

    private void await(String text) throws InterruptedException {
        await("never showed \"" + text + "\"", () -> host.dumpTree().contains(text));
    }

    private void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError(what + ":\n" + host.dumpTree());
    }

    private void click(String label) throws InterruptedException {
        await(label);
        assertTrue(label, host.click(label));
        ShadowLooper.idleMainLooper();
    }

    private void type(String label, String text) throws InterruptedException {
        await(label);
        assertTrue(label, host.type(label, text));
        ShadowLooper.idleMainLooper();
    }

    private void newGroup(String name, String... members) throws InterruptedException {
        click("Open channel");
        click("New group");
        type("Group name", name);
        for (String member : members) click("<" + member + ">");
        click("Create group");
    }

    @Test
    public void aGroupCreatedOnTheNewGroupScreenReachesItsMembers() throws Exception {
        newGroup("team", "bob");
        await("bob has the group", () -> bob.threadsState.getValue().size() == 1);
        GroupInfo group = bob.threadsState.getValue().get(0);
        assertEquals("team", group.name);
        assertEquals(backend().chat.account, group.creatorId);
        await("#team");
    }

    @Test
    public void theSettingsOverviewShowsWhatProtectsTheAccount() throws Exception {
        click("Settings");
        click("What protects me");
        await("\u2500\u2500 WHAT PROTECTS YOU \u2500\u2500");
        await("\u2500\u2500 WHAT LEAVES THIS PHONE \u2500\u2500");
        await("\u2500\u2500 IF YOU LOSE IT \u2500\u2500");
        // bob is alice's one contact, and she has not verified him.
        await("none verified \u2014 any of them could be anyone");
        click("Back");
        await("What protects me");
    }

    @Test
    public void theLicencesOpenFromTheSettings() throws Exception {
        click("Settings");
        click("Open licenses");
        await("IBM Plex Mono");
        await("DraneNor version 0.1.0.");
        await("libsignal, licensed under the GNU Affero General Public License v3.");
        click("Back");
        await("Open licenses");
    }

    @Test
    public void aGroupOfMoreThanTwentyIsRefused() throws Exception {
        String[] many = new String[20];
        for (int i = 0; i < many.length; i++) {
            many[i] = "p" + i;
            backend().openChannel(many[i]);
        }
        // Opening a thread shows its chat; back returns home.
        click("Back");
        newGroup("crowd", many);
        await("ERR: group is full (20)");
        assertTrue(backend().chat.threadsState.getValue().isEmpty());
    }
}
