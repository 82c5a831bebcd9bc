package com.dranenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.media.MediaRecorder;

import java.util.concurrent.TimeUnit;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;

import unnamed.ChatActionTask;
import unnamed.ChatService;
import unnamed.MessageKind;
import unnamed.MutableLiveState;
import unnamed.RealBackend;
import unnamed.TimedEntry;
import unnamed.VoiceNotePlayer;

/**
 * Media in the chat between an account signed in from MainActivity (alice) and a second account (bob) on the chat
 * server stand-in: a voice note played through the row's play action (ChatActionTask kind 6), a recording too short to
 * send, a recorded voice note sent to bob, a received file's export asking where to save it, an image and a video picked through the attach row ([+]), and
 * a received image in the full-screen viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMediaTest {

    private ScreenDriver d;
    private ChatService bob;

    @Before
    public void launch() throws Exception {
        d = new ScreenDriver();
        d.createIdentity("alice", "pw");
        d.awaitThat("link up", () -> d.backend().chat != null && d.host.dumpTree().contains("link up"));
        bob = d.account("bob");
    }

    @After
    public void stop() throws Exception {
        d.close();
    }

    @Test
    public void aReceivedVoiceNotePlaysToItsEnd() throws Exception {
        byte[] clip = new byte[2048];
        for (int i = 0; i < clip.length; i++) clip[i] = (byte) (i * 7);
        String id = bob.sendMedia(d.backend().chat.account, MessageKind.VOICE, clip, null, "audio/mp4", 2.0);
        d.awaitThat("alice got the voice note", () -> RealBackend.findRecord(d.backend().session, id) != null);
        TimedEntry note = RealBackend.findRecord(d.backend().session, id);

        // The device plays any clip for 2 s (the media player is a device: the test hands it the clip's length).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        VoiceNotePlayer player = new VoiceNotePlayer(d.activity);
        MutableLiveState playingId = new MutableLiveState(null);
        new ChatActionTask(d.backend(), note, player, playingId, (byte) 6).get();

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
        d.click("Open channel");
        d.type("Username", "bob");
        d.click("[ Connect ]");
        if (!d.host.dumpTree().contains("Record voice note")) d.click("<bob>");
        d.awaitThat("showed the chat", () -> d.host.dumpTree().contains("Record voice note"));
    }

    @Test
    public void aTooShortRecordingIsRefused() throws Exception {
        openChatWithBob();
        Shadows.shadowOf(d.activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        d.click("Record voice note");
        d.click("Send voice note");
        d.awaitThat("refused", () -> d.host.dumpTree().contains("ERR: recording too short"));
        assertTrue(bobsThread().isEmpty());
    }

    /** The recorder's shadow, keeping the file the recorder was given so the test can play the microphone into it. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        static String output;

        @Implementation
        @Override
        protected void setOutputFile(String path) {
            output = path;
            super.setOutputFile(path);
        }
    }

    @Test
    @Config(shadows = Microphone.class)
    public void aRecordedVoiceNoteReachesBob() throws Exception {
        openChatWithBob();
        Shadows.shadowOf(d.activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        d.click("Record voice note");
        // The test plays the microphone: Robolectric's recorder writes nothing, so the clip goes into the file it was given.
        byte[] clip = new byte[1024];
        for (int i = 0; i < clip.length; i++) clip[i] = (byte) (i * 3);
        java.nio.file.Files.write(java.nio.file.Paths.get(Microphone.output), clip);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        d.click("Send voice note");
        d.awaitThat("bob got the voice note", () -> bobsThread().size() == 1);
        TimedEntry note = bobsThread().get(0);
        assertEquals(MessageKind.VOICE, note.kind);
        assertTrue(java.util.Arrays.equals(clip, bob.fileBytes(note)));
        assertEquals(2.0, note.voiceDuration, 0.1);
    }

    @Test
    public void aReceivedFileIsExportedToThePickedDocument() throws Exception {
        openChatWithBob();
        bob.sendMedia(d.backend().chat.account, MessageKind.FILE, "hello".getBytes(), "notes.txt", "text/plain", null);
        d.awaitThat("showed the file", () -> d.host.dumpTree().contains("notes.txt"));
        d.click("[↓]");
        d.click("[ Export ]");
        Intent picker = Shadows.shadowOf(d.activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        assertEquals("text/plain", picker.getType());
        assertEquals("notes.txt", picker.getStringExtra(Intent.EXTRA_TITLE));
        // the picked document gets the file's bytes
        java.io.ByteArrayOutputStream written = pickDocument(picker);
        d.awaitThat("wrote the file", () -> "hello".equals(written.toString()));
    }

    /** Answers the document picker with a new document; returns what gets written to it. */
    private java.io.ByteArrayOutputStream pickDocument(Intent picker) {
        android.net.Uri document = android.net.Uri.parse("content://com.dranenor.test.documents/picked");
        java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream();
        Shadows.shadowOf(d.activity.getContentResolver()).registerOutputStream(document, written);
        Shadows.shadowOf(d.activity).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(document));
        return written;
    }

    /** Opens the attach row with [+] and picks content through the image (or file) picker. */
    private void attach(String button, android.net.Uri picked, byte[] content) throws InterruptedException {
        openChatWithBob();
        d.click("Attach image or file");
        d.click(button);
        d.pick(picked, content);
    }

    @Test
    public void anImageSentThroughAttachReachesBobWithoutItsExif() throws Exception {
        byte[] photo = unnamed.MediaScrubTest.jpegWithExif();
        attach("Image", android.net.Uri.parse("content://com.dranenor.test.media/photo.jpg"), photo);
        d.awaitThat("bob got the image", () -> bobsThread().size() == 1);
        TimedEntry image = bobsThread().get(0);
        assertEquals(MessageKind.IMAGE, image.kind);
        byte[] received = bob.fileBytes(image);
        assertTrue(received[0] == (byte) 0xff && received[1] == (byte) 0xd8);
        assertTrue(new String(photo, java.nio.charset.StandardCharsets.ISO_8859_1).contains("Exif"));
        assertFalse(new String(received, java.nio.charset.StandardCharsets.ISO_8859_1).contains("Exif"));
    }

    @Test
    public void aVideoFileIsRefusedWithItsMessage() throws Exception {
        attach("File", android.net.Uri.parse("content://com.dranenor.test.media/clip.mp4"), new byte[64]);
        d.await("ERR: video files are not supported");
        assertTrue(bobsThread().isEmpty());
    }

    @Test
    public void aReceivedImageOpensFullScreenAndIsExported() throws Exception {
        openChatWithBob();
        byte[] photo = unnamed.MediaScrubTest.jpegWithExif();
        bob.sendMedia(d.backend().chat.account, MessageKind.IMAGE, photo, null, "image/jpeg", null);
        d.click("Image");
        d.awaitThat("opened full screen", () -> d.host.dumpTree().contains("Dialog"));
        d.click("Export");
        d.click("[ Export ]");
        Intent picker = Shadows.shadowOf(d.activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        java.io.ByteArrayOutputStream written = pickDocument(picker);
        d.awaitThat("wrote the image", () -> java.util.Arrays.equals(photo, written.toByteArray()));
    }

    private java.util.List<TimedEntry> bobsThread() {
        java.util.List<TimedEntry> thread = bob.messagesByChannel.getValue().get(d.backend().chat.account);
        return thread == null ? Collections.emptyList() : thread;
    }
}
