package com.dranenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;

import com.dranenor.stubs.AndroidKeyStoreStandIn;
import com.dranenor.stubs.ChatServerStandIn;

import java.util.concurrent.TimeUnit;
import java.util.Collections;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.ChatActionTask;
import unnamed.ChatService;
import unnamed.ComposeHostView;
import unnamed.MessageKind;
import unnamed.MutableLiveState;
import unnamed.RealBackend;
import unnamed.RelayConfig;
import unnamed.TimedEntry;
import unnamed.VoiceNotePlayer;

/**
 * Media in the chat between an account signed in from MainActivity (alice) and a second account (bob) on the chat
 * server stand-in: a voice note played through the row's play action (ChatActionTask kind 6), a recording too short to
 * send, and a received file's export asking where to save it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMediaTest {

    private ChatServerStandIn server;
    private CoroutineScope scope;
    private MainActivity activity;
    private ComposeHostView host;
    private ChatService bob;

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
        awaitThat("link up", () -> backend().chat != null && host.dumpTree().contains("link up"));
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

    private void awaitThat(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("never " + what + ":\n" + host.dumpTree());
    }

    private void click(String label) throws InterruptedException {
        awaitThat("showed " + label, () -> host.dumpTree().contains(label));
        assertTrue(label, host.click(label));
        ShadowLooper.idleMainLooper();
    }

    private void type(String label, String text) throws InterruptedException {
        awaitThat("showed " + label, () -> host.dumpTree().contains(label));
        assertTrue(label, host.type(label, text));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aReceivedVoiceNotePlaysToItsEnd() throws Exception {
        byte[] clip = new byte[2048];
        for (int i = 0; i < clip.length; i++) clip[i] = (byte) (i * 7);
        String id = bob.sendMedia(backend().chat.account, MessageKind.VOICE, clip, null, "audio/mp4", 2.0);
        awaitThat("alice got the voice note", () -> RealBackend.findRecord(backend().session, id) != null);
        TimedEntry note = RealBackend.findRecord(backend().session, id);

        // The device plays any clip for 2 s (the media player is a device: the test hands it the clip's length).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        VoiceNotePlayer player = new VoiceNotePlayer(activity);
        MutableLiveState playingId = new MutableLiveState(null);
        new ChatActionTask(backend(), note, player, playingId, (byte) 6).get();

        assertNotNull("playing", player.player);
        assertEquals(id, player.playingState.getValue());
        assertTrue(player.player.isPlaying());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue("progress moved", (Float) player.progressState.getValue() > 0f);

        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertNull("done", player.playingState.getValue());
        assertNull(player.player);
        assertEquals(0f, (Float) player.progressState.getValue(), 0f);
    }

    /** Opens the chat with bob from the home screen: the open-channel dialog, then the thread's row. */
    private void openChatWithBob() throws InterruptedException {
        click("Open channel");
        type("Username", "bob");
        click("[ Connect ]");
        if (!host.dumpTree().contains("Record voice note")) click("<bob>");
        awaitThat("showed the chat", () -> host.dumpTree().contains("Record voice note"));
    }

    @Test
    public void aTooShortRecordingIsRefused() throws Exception {
        openChatWithBob();
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click("Record voice note");
        click("Send voice note");
        awaitThat("refused", () -> host.dumpTree().contains("ERR: recording too short"));
        assertTrue(bobsThread().isEmpty());
    }

    @Test
    public void aReceivedFileIsExportedToThePickedDocument() throws Exception {
        openChatWithBob();
        bob.sendMedia(backend().chat.account, MessageKind.FILE, "hello".getBytes(), "notes.txt", "text/plain", null);
        awaitThat("showed the file", () -> host.dumpTree().contains("notes.txt"));
        click("[↓]");
        click("[ Export ]");
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        assertEquals("text/plain", picker.getType());
        assertEquals("notes.txt", picker.getStringExtra(Intent.EXTRA_TITLE));
        // the picked document gets the file's bytes
        android.net.Uri document = android.net.Uri.parse("content://com.dranenor.test.documents/notes");
        java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream();
        Shadows.shadowOf(activity.getContentResolver()).registerOutputStream(document, written);
        Shadows.shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(document));
        awaitThat("wrote the file", () -> "hello".equals(written.toString()));
    }

    private java.util.List<TimedEntry> bobsThread() {
        java.util.List<TimedEntry> thread = bob.messagesByChannel.getValue().get(backend().chat.account);
        return thread == null ? Collections.emptyList() : thread;
    }
}
