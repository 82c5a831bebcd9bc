package com.dranenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.biometric.BiometricPrompt;

import com.dranenor.stubs.AndroidKeyStoreStandIn;
import com.dranenor.stubs.ChatServerStandIn;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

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
import unnamed.EncryptedAttachmentStore;
import unnamed.PromptPolicy;
import unnamed.RelayConfig;
import unnamed.RealBackend;

/** Sign-in and home screens driven through the node tree from MainActivity, against the chat server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AuthScreenTest {

    private ChatServerStandIn server;
    private MainActivity activity;
    private ComposeHostView host;

    @Before
    public void launch() throws Exception {
        AndroidKeyStoreStandIn.install();
        server = new ChatServerStandIn(0);
        open();
    }

    private void open() {
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).putExtra("relay", server.url())).setup().get();
        host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @After
    public void stop() throws Exception {
        server.close();
    }

    /** Runs the main looper until the screen shows the text (work runs off the main thread too). */
    private void await(String text) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            if (host.dumpTree().contains(text)) return;
            Thread.sleep(50);
        }
        throw new AssertionError("never showed \"" + text + "\":\n" + host.dumpTree());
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


    private RealBackend backend() {
        return (RealBackend) ((DraneNorApplication) activity.getApplication()).getComponent().backend.getValue();
    }

    /** Runs a backend suspend call on its own thread while the main looper turns (prompts answer there). */
    private Object call(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> body) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>("unset");
        Thread worker = new Thread(() -> {
            try {
                result.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body));
            } catch (InterruptedException e) {
                result.set(e);
            }
        });
        worker.start();
        for (int i = 0; i < 600 && worker.isAlive(); i++) {
            ShadowLooper.idleMainLooper();
            if (BiometricPrompt.showing != null) BiometricPrompt.showing.succeed();
            Thread.sleep(20);
        }
        worker.join(5000);
        return result.get();
    }

    private BiometricPrompt awaitPrompt() throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            if (BiometricPrompt.showing != null) return BiometricPrompt.showing;
            Thread.sleep(50);
        }
        throw new AssertionError("no prompt:\n" + host.dumpTree());
    }

    private void createIdentity(String name, String password) throws InterruptedException {
        click("[ OTHER OPTIONS ]");
        click("Create identity");
        type("Username", name);
        type("Password", password);
        type("Confirm password", password);
        click("[ IGNITE ]");
        click("[ Create anyway ]");
        await("uid: " + name);
    }

    @Test
    public void createAnIdentityThenSignInRefusingAWrongPassword() throws Exception {
        createIdentity("alice", "correct horse");
        // The new account registers with the chat server stand-in and the home screen shows the link.
        await("link up");

        RealBackend backend = (RealBackend) ((DraneNorApplication) activity.getApplication()).getComponent().backend.getValue();
        backend.lock();
        type("Password", "wrong");
        click("[ UNLOCK ]");
        await("! Wrong password.");

        type("Password", "correct horse");
        click("[ UNLOCK ]");
        await("alice");
    }

    @Test
    public void mismatchedPasswordsAreRefused() throws Exception {
        click("[ OTHER OPTIONS ]");
        click("Create identity");
        type("Username", "bob");
        type("Password", "one");
        type("Confirm password", "two");
        click("[ IGNITE ]");
        await("! The passwords do not match.");
    }

    @Test
    public void biometricUnlockThroughThePrompt() throws Exception {
        createIdentity("alice", "pw");
        RealBackend backend = backend();
        PromptPolicy policy = new PromptPolicy(activity, "Biometric unlock", "Confirm to turn on biometric unlock", "Use password");
        assertNull(call((scope, cont) -> backend.enableBiometrics(policy, cont)));

        backend.lock();
        awaitPrompt().fail(BiometricPrompt.ERROR_NEGATIVE_BUTTON, "Use password");
        click("Unlock with biometrics");
        awaitPrompt().succeed();
        await("uid: alice");
    }

    @Test
    public void aDecoyPasswordOpensASeparateProfile() throws Exception {
        createIdentity("alice", "pw");
        RealBackend backend = backend();
        assertEquals("Wrong password.", call((scope, cont) -> backend.setDecoyPassword("wrong", "decoy", cont)));
        assertNull(call((scope, cont) -> backend.setDecoyPassword("pw", "decoy", cont)));

        backend.lock();
        type("Password", "decoy");
        click("[ UNLOCK ]");
        await("uid: alice");
        assertEquals(1, ((EncryptedAttachmentStore) backend.session.store).getOccupiedSlots().size());
    }

    @Test
    public void restoreFromABackupFileChosenThroughThePicker() throws Exception {
        createIdentity("alice", "pw");
        java.io.File file = new java.io.File(activity.getCacheDir(), "alice.backup");
        java.nio.file.Files.write(file.toPath(), backend().exportBackup("long passphrase"));
        backend().lock();

        click("[ OTHER OPTIONS ]");
        click("Restore from backup");
        click("[ CHOOSE BACKUP FILE ]");
        // The document picker answers through the activity result with the chosen file.
        Intent picked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picked.getAction());
        shadowOf(activity).receiveResult(picked, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        type("Backup passphrase", "wrong");
        type("New password", "new password");
        type("Confirm new password", "new password");
        click("[ RESTORE ]");
        await("wrong backup passphrase");
        type("Backup passphrase", "long passphrase");
        click("[ RESTORE ]");
        await("uid: alice");

        backend().lock();
        type("Password", "new password");
        click("[ UNLOCK ]");
        await("uid: alice");
    }

    private ChatService peer(String name) throws InterruptedException {
        ChatService peer = new ChatService(name, () -> new RelayConfig(server.url(), Collections.emptyMap(), new OkHttpClient()),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> peer.connect(c));
        return peer;
    }

    private static String contactCode(String name, byte[] key) {
        return "pyro-add:v1:" + name + ":" + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(key);
    }

    @Test
    public void aContactIsAddedByItsScannedCodeAndAKeyMismatchIsRefused() throws Exception {
        createIdentity("alice", "pw");
        ChatService bob = peer("bob");
        peer("carol");
        click("[qr]");
        // carol is on the server with a key of her own: bob's key under her name is refused.
        type("Scan contact code", contactCode("carol", bob.identityKey));
        await("! identity_mismatch");
        type("Scan contact code", contactCode("bob", bob.identityKey));
        await("channel open with <bob> \u2014 key verified");
        click("[ close ]");
        await("<bob>");
    }

    @Test
    public void homeShowsAThreadOnceAMessageArrivesAndOpensOneByName() throws Exception {
        createIdentity("alice", "pw");
        await("No threads yet.");
        String me = backend().chat.account;
        ChatService bob = new ChatService("bob", () -> new RelayConfig(server.url(), Collections.emptyMap(), new OkHttpClient()),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> bob.connect(c));
        bob.sendText(me, "hello alice");
        await("<bob>");
        await("hello alice");

        click("Open channel");
        type("Username", "carol");
        click("[ Connect ]");
        await("<carol>");
    }
}
