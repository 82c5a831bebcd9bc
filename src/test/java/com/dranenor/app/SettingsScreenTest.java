/*
 * Drives MainActivity's settings screen through ScreenDriver against the test chat server: each
 * test signs up a fresh account, changes settings by clicking and typing on the Compose node tree,
 * then checks the backend's settings, the window flags, the server's record of the account or what
 * reached the content resolver. A new ScreenDriver is built before each test and closed after it,
 * so tests share no activity, server or other-account scope. Waits poll the main looper because
 * much of the work finishes off the main thread. The desktop-link test plays the desktop side
 * itself, deriving the link keys and encrypting frames the way the phone expects them.
 */
package com.dranenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AesGcmUtil;
import unnamed.AppSettings;
import unnamed.ChatService;
import unnamed.X25519;
import unnamed.PushState;

/** The settings screen, opened from the home screen of MainActivity against the chat server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    /**
     * Rebuilt by launch() and closed by stop() around every test, so each test starts on a new
     * server and the first-run auth screen.
     */
    private ScreenDriver d;

    @Before
    public void launch() throws Exception {
        d = new ScreenDriver();
    }

    @After
    public void stop() throws Exception {
        d.close();
    }

    /**
     * Reads the backend's current settings value on each call, so asserts see what the screen last
     * stored rather than a value taken earlier.
     */
    private AppSettings settings() {
        return (AppSettings) d.backend().settingsState.getValue();
    }

    /** Signs up, then opens the settings from the home screen's top bar. */
    private void openSettings(String name, String password) throws InterruptedException {
        // Sign-up leaves the home screen showing; waiting for the settings screen's own text keeps
        // later clicks from landing on the home screen.
        d.createIdentity(name, password);
        d.click("Settings");
        d.await("What protects me");
    }

    /** Opens a choice row and picks the option. */
    private void choose(String row, String option) throws InterruptedException {
        // Each click waits for its label first, so the option is only clicked once the row's
        // choices are on screen.
        d.click(row);
        d.click(option);
    }

    @Test
    public void appearanceAndTimersAreKeptInTheVault() throws Exception {
        openSettings("alice", "pw");
        choose("Text size", "large");
        choose("Auto-lock", "15m");
        choose("Default burn timer", "1h");
        choose("Burn idle threads after", "7d");
        // Auto-lock is held in minutes and the burn timer in seconds: the 1h choice becomes 3600.
        assertEquals(Integer.valueOf(15), settings().autoLockMinutes);
        assertEquals(Long.valueOf(3600L), settings().defaultBurnSeconds);

        // A new d.activity, then the vault locked and opened again: the rows show what was chosen.
        d.controller.pause().stop().destroy();
        // Locking after the old activity is destroyed means the newly opened activity shows the
        // lock screen that unlock() types into.
        d.backend().lock();
        d.open();
        d.unlock("alice", "pw");
        d.click("Settings");
        // Waiting for 15m shows the rows have loaded from the reopened vault before the remaining
        // values are checked.
        d.await("15m");
        assertEquals("large", settings().textSize);
        assertEquals(Integer.valueOf(7), settings().threadAutoBurnDays);
        assertTrue(d.host.dumpTree().contains("1h"));
    }

    @Test
    public void blockingScreenshotsSetsTheSecureFlag() throws Exception {
        openSettings("alice", "pw");
        int secure = WindowManager.LayoutParams.FLAG_SECURE;
        // The flag is already set right after sign-up, before the toggle is touched.
        assertTrue((d.activity.getWindow().getAttributes().flags & secure) != 0);
        d.click("Block screenshots");
        d.await("Block screenshots");
        // The window flag may change only after further main-looper passes, so this polls up to
        // 100 times, 20 ms apart, stopping as soon as the flag clears.
        for (int i = 0; i < 100 && (d.activity.getWindow().getAttributes().flags & secure) != 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(Boolean.FALSE, settings().blockScreenshots);
        assertEquals(0, d.activity.getWindow().getAttributes().flags & secure);
        // Toggling back must set the flag again; the second loop waits the other way, until the
        // flag reappears.
        d.click("Block screenshots");
        for (int i = 0; i < 100 && (d.activity.getWindow().getAttributes().flags & secure) == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue((d.activity.getWindow().getAttributes().flags & secure) != 0);
    }

    @Test
    public void theSocksProxyCarriesTheChatLink() throws Exception {
        int closed;
        // Binding port 0 yields a free loopback port; closing the socket before use leaves a port
        // with nothing listening, so any connection through it fails.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        String proxy = "127.0.0.1:" + closed;
        d.createIdentity("alice", "pw");
        d.await("link up");
        d.click("Settings");
        d.click("Edit SOCKS proxy");
        d.field("SOCKS proxy host:port", proxy);
        d.click("Set and reconnect");
        // Nothing listens at the proxy, so the link that was up goes down and stays down.
        d.awaitThat("dropped the link", () -> !d.server.isOnline("alice"));
        d.click("< back");
        d.await("link down");
        // The proxy is kept in the vault, and the link made after an unlock goes through it too.
        d.backend().lock();
        d.unlock("alice", "pw");
        // The proxy is read back from the settings loaded by the unlock, and the new link stays
        // down because it goes through the same dead proxy.
        assertEquals(proxy, settings().socksProxy);
        d.await("link down");
        assertFalse(d.server.isOnline("alice"));
        d.click("Settings");
        d.click("Edit SOCKS proxy");
        // An empty host:port clears the proxy: the setting becomes null and the next link goes
        // direct, so the server sees alice online again.
        d.field("SOCKS proxy host:port", "");
        d.click("Set and reconnect");
        d.click("< back");
        d.await("link up");
        assertTrue(d.server.isOnline("alice"));
        assertNull(settings().socksProxy);
    }

    @Test
    public void wakeByPushRegistersThePushTokenWithTheChatServer() throws Exception {
        // The push stand-in hands out a token only when a test gives it one.
        PushState.token = "token-of-alice";
        // The finally block resets the static token so a later test in the same JVM does not
        // inherit it.
        try {
            d.createIdentity("alice", "pw");
            d.await("link up");
            d.click("Settings");
            d.click("Wake by push");
            // Polls the server's record for alice until it holds the token sent over the chat
            // link.
            d.awaitThat("registered the push token", () -> "token-of-alice".equals(d.server.pushToken("alice")));
            assertTrue(settings().pushEnabled);
        } finally {
            PushState.token = null;
        }
    }

    @Test
    public void aBackupIsExportedThroughTheDocumentPicker() throws Exception {
        openSettings("alice", "pw");
        // TaskRunnable kind 8 refuses a passphrase under 12 characters: no document is asked for.
        d.click("Export encrypted backup");
        d.field("Backup passphrase", "short");
        d.field("Repeat backup passphrase", "short");
        d.click("Export");
        d.await("at least 12 characters");
        // Nothing was started for a result, which shows the short passphrase was refused before
        // any document picker opened.
        assertNull(shadowOf(d.activity).getNextStartedActivityForResult());
        d.click("Export encrypted backup");
        d.field("Backup passphrase", "long passphrase");
        d.field("Repeat backup passphrase", "long passphrase");
        d.click("Export");
        Intent picker = null;
        // The picker starts only after the export work runs off the main thread, so this polls up
        // to 300 times, 20 ms apart; if it never starts, picker stays null and the next line
        // fails.
        for (int i = 0; i < 300 && picker == null; i++) {
            ShadowLooper.idleMainLooper();
            org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(d.activity).getNextStartedActivityForResult();
            picker = started == null ? null : started.intent;
            Thread.sleep(20);
        }
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        // The picked document: a content uri whose output the test keeps.
        Uri document = Uri.parse("content://com.dranenor.test.documents/backup");
        java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream();
        // Registering the output stream routes writes to this uri into written, so its size shows
        // the backup's bytes reached the picked document.
        shadowOf(d.activity.getContentResolver()).registerOutputStream(document, written);
        shadowOf(d.activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document));
        d.await("exported");
        assertTrue(written.size() > 0);
    }

    @Test
    public void duressAndDecoyPasswordsAreSet() throws Exception {
        openSettings("alice", "pw");
        d.click("Set a duress password");
        d.field("Duress password", "help me");
        d.click("Arm");
        d.await("Duress password: armed");
        // The backend reports the duress password as armed, matching the label on screen.
        assertTrue((Boolean) d.backend().duressEnabled.getValue());

        d.click("Decoy password");
        d.field("Decoy password", "decoy");
        d.field("Repeat decoy password", "decoy");
        d.click("Create decoy");
        d.backend().lock();
        // Unlocking with the decoy password opens a store with exactly one occupied slot.
        d.unlock("alice", "decoy");
        assertEquals(1, ((unnamed.EncryptedAttachmentStore) d.backend().session.store).getOccupiedSlots().size());

        // Signing in with the duress password wipes everything: the password opens nothing after it.
        d.backend().lock();
        d.type("Password", "help me");
        d.click("[ UNLOCK ]");
        d.await("! Wrong password.");
        // The duress sign-in shows the same wrong-password message as a real mistake, yet leaves
        // the failed-attempt count at zero.
        assertEquals(0, (int) d.backend().failedAttempts.getValue());
        d.type("Password", "pw");
        d.click("[ UNLOCK ]");
        d.await("! Wrong password.");
        // After the wipe the real password is refused too and no session is open.
        assertNull(d.backend().session);
    }

    @Test
    public void aDesktopLinkedByItsCodeShowsItsNameMirrorsAThreadAndIsUnlinked() throws Exception {
        d.createIdentity("alice", "pw");
        d.await("link up");
        // bob is a second account on the same server; his message gives alice a thread named bob
        // for the desktop to open later.
        ChatService bob = d.account("bob");
        bob.sendText(d.backend().chat.account, "hi alice");
        d.await("hi alice");
        d.click("Settings");
        d.click("Link desktop browser");

        // The desktop: the test's own WebSocket client on the chat server stand-in.
        BlockingQueue<String> q = new LinkedBlockingQueue<>();
        // The listener runs on OkHttp's threads, so each text message is handed to the test thread
        // through the queue.
        WebSocket desk = new OkHttpClient().newWebSocket(new Request.Builder().url(d.server.url()).build(), new WebSocketListener() {
            @Override public void onMessage(WebSocket ws, String text) { q.add(text); }
        });
        // pair_open asks the server for a pairing id, read from the reply's pair field.
        desk.send("{\"type\":\"pair_open\"}");
        String pair = str(next(q), "pair");
        byte[] deskPriv = new byte[32];
        // A fixed seed gives the desktop the same private key on every run.
        new Random(1).nextBytes(deskPriv);
        byte[] deskPub = X25519.publicKey(deskPriv);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // The typed code carries the pairing id, the server's loopback address and port, and the
        // desktop's public key as unpadded base64url.
        d.field("Link code", "pyro-link:v1:" + pair + ":127.0.0.1:" + d.server.port() + ":" + b64.encodeToString(deskPub));
        d.click("Link");

        assertEquals("pair_join", str(next(q), "type"));
        // The phone's join message carries a JSON body whose key field is the phone's public key.
        JsonObject body = (JsonObject) Json.Default.parseToJsonElement(str(next(q), "body"));
        byte[] phonePub = Base64.getUrlDecoder().decode(str(body, "key"));
        byte[] ss = new byte[32];
        // The X25519 shared secret feeds three HKDF derivations that share one salt and differ
        // only in their info strings.
        X25519.agree(deskPriv, phonePub, ss);
        byte[] salt = ("pyro-link-v1|" + pair).getBytes(StandardCharsets.UTF_8);
        // Both public keys, the phone's first, go into every info string, tying the derived keys
        // to this exchange.
        String pp = b64.encodeToString(phonePub) + "|" + b64.encodeToString(deskPub);
        byte[] p2b = AesGcmUtil.hkdfDerive(ss, salt, ("pyro-link-v1|p2b|" + pp).getBytes(), 32);
        byte[] b2p = AesGcmUtil.hkdfDerive(ss, salt, ("pyro-link-v1|b2p|" + pp).getBytes(), 32);
        // The 4 sas bytes, read as an unsigned int, taken mod 1000000 and zero-padded to six
        // digits, give the code both sides show: bytes 00 00 04 D2 are 1234, shown as 001234.
        byte[] sas = AesGcmUtil.hkdfDerive(ss, salt, ("pyro-link-v1|sas|" + pp).getBytes(), 4);
        // Both sides show the same code.
        d.await("Code: " + String.format("%06d", (ByteBuffer.wrap(sas).getInt() & 0xFFFFFFFFL) % 1000000));

        // desktop -> phone: key p2b, nonce "b2p", AAD "b2p|pair|" + type; phone -> desktop the other way round.
        long[] counter = {0};
        // Each call takes the next counter value, starting at 1, and builds the nonce from it, so
        // no nonce repeats under the p2b key.
        java.util.function.Consumer<String> sendEnc = json -> {
            try {
                long c = ++counter[0];
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(p2b, "AES"), new GCMParameterSpec(128, AesGcmUtil.buildNonce("b2p", c)));
                cipher.updateAAD(AesGcmUtil.buildAad(1, "b2p", pair));
                byte[] ct = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
                // The frame is the byte 1, the counter as 8 big-endian bytes, then the ciphertext
                // with its 16-byte tag; it travels base64-encoded in a pair_msg body.
                byte[] frame = ByteBuffer.allocate(9 + ct.length).put((byte) 1).putLong(c).put(ct).array();
                desk.send("{\"type\":\"pair_msg\",\"pair\":\"" + pair + "\",\"body\":\"" + Base64.getEncoder().encodeToString(frame) + "\"}");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        };
        java.util.concurrent.Callable<JsonObject> recvEnc = () -> {
            byte[] frame = Base64.getDecoder().decode(str(next(q), "body"));
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Decryption takes the counter from frame bytes 1 to 8 and puts the first byte into
            // the AAD, so a changed header fails the tag check.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(b2p, "AES"), new GCMParameterSpec(128, AesGcmUtil.buildNonce("p2b", ByteBuffer.wrap(frame, 1, 8).getLong())));
            cipher.updateAAD(AesGcmUtil.buildAad(frame[0], "p2b", pair));
            return (JsonObject) Json.Default.parseToJsonElement(new String(cipher.doFinal(Arrays.copyOfRange(frame, 9, frame.length)), StandardCharsets.UTF_8));
        };
        // The desktop's hello names it Desk; the phone answers with its thread list and shows the
        // name.
        sendEnc.accept("{\"e\":\"hello\",\"name\":\"Desk\"}");
        assertEquals("threads", str(recvEnc.call(), "e"));
        d.await("Linked to Desk");
        // Opening bob's thread returns its history, which holds bob's first message.
        sendEnc.accept("{\"e\":\"open\",\"thread\":\"bob\"}");
        assertTrue(recvEnc.call().toString().contains("hi alice"));
        // A message arriving in a thread the desktop watches is pushed to it.
        bob.sendText(d.backend().chat.account, "hey again");
        JsonObject pushed = recvEnc.call();
        assertEquals("msg", str(pushed, "e"));
        assertTrue(pushed.toString().contains("hey again"));

        d.click("Done");
        d.await("Linked: browser on Desk");
        d.click("Unlink browser");
        // Unlinking from the phone sends the desktop a final bye event.
        assertEquals("bye", str(recvEnc.call(), "e"));
    }

    private static JsonObject next(BlockingQueue<String> q) throws InterruptedException {
        // poll returns null after 10 seconds without a message, which the assert turns into a
        // failure.
        String s = q.poll(10, TimeUnit.SECONDS);
        assertNotNull("timeout", s);
        return (JsonObject) Json.Default.parseToJsonElement(s);
    }

    private static String str(JsonObject o, String k) {
        // The key must be present and primitive; getContent gives the value without JSON quotes.
        return ((JsonPrimitive) o.get(k)).getContent();
    }

    @Test
    public void burnEverythingWipesTheAccount() throws Exception {
        openSettings("alice", "pw");
        d.click("Burn everything");
        d.click("Burn");
        // Burning returns to the first-run auth screen, recognised by its OTHER OPTIONS button.
        d.await("[ OTHER OPTIONS ]");
        assertNull(d.backend().session);
        // The attachments file beside the vault is deleted along with the session.
        assertFalse(new File(d.activity.getFilesDir(), "vault.bin.attachments").exists());
    }
}
