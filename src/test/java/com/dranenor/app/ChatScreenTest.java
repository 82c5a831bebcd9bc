package com.dranenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.dranenor.stubs.AndroidKeyStoreStandIn;
import com.dranenor.stubs.ChatServerStandIn;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ChatService;
import unnamed.ComposeHostView;
import unnamed.DeliveryStatus;
import unnamed.RealBackend;
import unnamed.RelayConfig;
import unnamed.TimedEntry;

/** The chat screen driven through the node tree from MainActivity, with a second account (bob) on the chat server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {

    private ChatServerStandIn server;
    private CoroutineScope scope;
    private MainActivity activity;
    private ComposeHostView host;
    private ChatService bob;
    private String me;

    @Before
    public void launch() throws Exception {
        AndroidKeyStoreStandIn.install();
        server = new ChatServerStandIn(0);
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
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
        me = backend().chat.account;
        bob = new ChatService("bob", () -> new RelayConfig(server.url(), Collections.emptyMap(), new OkHttpClient()), scope);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> bob.connect(c));
    }

    @After
    public void stop() throws Exception {
        CoroutineScopeKt.cancel(scope, null);
        server.close();
    }

    private RealBackend backend() {
        return (RealBackend) ((DraneNorApplication) activity.getApplication()).getComponent().backend.getValue();
    }

    /** Runs the main looper until the screen shows the text (work runs off the main thread too). */
    private void await(String text) throws InterruptedException {
        awaitThat("showed \"" + text + "\"", () -> host.dumpTree().contains(text));
    }

    private void awaitThat(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            // The clock moves on with the waiting, so delayed work on the main thread runs too.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("never " + what + ":\n" + host.dumpTree());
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

    /** Opens the chat with bob from the home screen's open-channel dialog. */
    private void openChatWithBob() throws InterruptedException {
        click("Open channel");
        type("Username", "bob");
        click("[ Connect ]");
        await("Record voice note");
        await("<bob>");
    }

    private void send(String text) throws InterruptedException {
        type("Message", text);
        click("Send");
    }

    private List<TimedEntry> bobsThread() {
        List<TimedEntry> thread = bob.messagesByChannel.getValue().get(me);
        return thread == null ? Collections.emptyList() : thread;
    }

    @Test
    public void aTextSentFromTheChatIsDelivered() throws Exception {
        openChatWithBob();
        send("hi bob");
        await("hi bob");
        await("delivered");
        awaitThat("bob got it", () -> bobsThread().stream().anyMatch(m -> m.text.equals("hi bob")));
    }

    @Test
    public void aReplyShowsInTheOpenChatAndIsRead() throws Exception {
        openChatWithBob();
        String id = bob.sendText(me, "hello alice");
        await("hello alice");
        // The chat is open, so the reply is read at once and bob gets the read receipt.
        awaitThat("bob saw it read", () -> bobsThread().stream().anyMatch(m -> m.id.equals(id) && m.status == DeliveryStatus.READ));
    }

    @Test
    public void theChatTimerMakesItsTextsDisappear() throws Exception {
        openChatWithBob();
        click("Chat menu");
        click("Timer 30s");
        send("gone soon");
        await("gone soon");
        await("\uD83D\uDD25");
        awaitThat("bob got it with the timer", () -> bobsThread().stream().anyMatch(m -> m.text.equals("gone soon") && Double.valueOf(30.0).equals(m.burnAfter)));
        assertEquals(Long.valueOf(30L), backend().timerFor("bob"));
    }

    @Test
    public void theContextMenuCopiesAMessage() throws Exception {
        openChatWithBob();
        bob.sendText(me, "copy me");
        await("copy me");
        assertTrue(host.longClick("copy me"));
        click("Copy");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("copy me", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aMessageIsDeletedForBoth() throws Exception {
        openChatWithBob();
        send("del me");
        awaitThat("bob got it", () -> bobsThread().stream().anyMatch(m -> m.text.equals("del me")));
        assertTrue(host.longClick("del me"));
        click("Delete for both");
        click("[ Delete for both ]");
        awaitThat("it left both sides", () -> !host.dumpTree().contains("del me")
                && bobsThread().stream().noneMatch(m -> m.text.equals("del me")));
        // the screen's scope outlives the dialog: a text sent after it still goes out
        send("still here");
        awaitThat("bob got the next text", () -> bobsThread().stream().anyMatch(m -> m.text.equals("still here")));
    }
}
