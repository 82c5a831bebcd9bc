/*
 * Drives the sign-in and home screens through a ScreenDriver built before each test and closed
 * after it. The tests cover creating an identity, locking and unlocking, the wipe after ten wrong
 * passwords, biometric and decoy unlock, restore from a backup file, adding contacts by code and
 * listing threads. Backend calls that suspend go through call, which runs them on a worker thread
 * while the test thread turns the main looper and confirms any biometric prompt. awaitPrompt waits
 * instead for a prompt the screens raise on their own, so a test can answer it one way or another.
 */
package com.dranenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.biometric.BiometricPrompt;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ChatService;
import unnamed.EncryptedAttachmentStore;
import unnamed.PromptPolicy;
import unnamed.RealBackend;

/** Sign-in and home screens driven through the node tree from MainActivity, against the chat server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AuthScreenTest {

    private ScreenDriver d;

    @Before
    public void launch() throws Exception {
        // A new driver for every test, so each test starts from its own activity and backend.
        d = new ScreenDriver();
    }

    @After
    public void stop() throws Exception {
        d.close();
    }

    /** Runs a backend suspend call on its own thread while the main looper turns (prompts answer there). */
    private Object call(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> body) throws InterruptedException {
        // Starts as "unset" rather than null: the biometric and decoy tests take null as success,
        // so a worker still running after the join cannot pass as a null result.
        AtomicReference<Object> result = new AtomicReference<>("unset");
        // The suspend body blocks with runBlocking on this worker, because the test thread must
        // stay free to turn the main looper where prompts and callbacks run.
        Thread worker = new Thread(() -> {
            try {
                result.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body));
            } catch (InterruptedException e) {
                // An interrupt becomes the result itself, so the caller sees the exception object
                // instead of a value.
                result.set(e);
            }
        });
        worker.start();
        // At most 600 rounds with a 20 ms sleep each, about 12 s of sleeping, ending early once
        // the worker has finished.
        for (int i = 0; i < 600 && worker.isAlive(); i++) {
            ShadowLooper.idleMainLooper();
            // Any prompt shown meanwhile is confirmed, so a call waiting on biometric confirmation
            // can finish.
            if (BiometricPrompt.showing != null) BiometricPrompt.showing.succeed();
            Thread.sleep(20);
        }
        // Bounded join: if the worker is still running after 5 s the result stays "unset".
        worker.join(5000);
        return result.get();
    }

    private BiometricPrompt awaitPrompt() throws InterruptedException {
        // Polls up to 300 times with 50 ms sleeps, about 15 s; on timeout the error carries the
        // node tree dump to show what the screen held instead.
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            if (BiometricPrompt.showing != null) return BiometricPrompt.showing;
            Thread.sleep(50);
        }
        throw new AssertionError("no prompt:\n" + d.host.dumpTree());
    }

    @Test
    public void createAnIdentityThenSignInRefusingAWrongPassword() throws Exception {
        d.createIdentity("alice", "correct horse");
        // The new account registers with the chat server stand-in and the home screen shows the link.
        d.await("link up");

        RealBackend backend = d.backend();
        // The uid line shows the first 12 characters of the identity fingerprint in brackets after
        // the name.
        String fingerprint = backend.fingerprint().substring(0, 12);
        d.await("uid: alice  [" + fingerprint);
        // After lock() the unlock form is back, where the password is typed.
        backend.lock();
        d.type("Password", "wrong");
        d.click("[ UNLOCK ]");
        d.await("! Wrong password.");

        d.type("Password", "correct horse");
        d.click("[ UNLOCK ]");
        // The identity key is kept in the vault: the uid line shows its fingerprint after an unlock too.
        d.await("uid: alice  [" + fingerprint);
    }

    @Test
    public void theTenthWrongPasswordWipesTheAccount() throws Exception {
        d.createIdentity("alice", "pw");
        RealBackend backend = d.backend();
        backend.lock();
        // Ten wrong tries, each refused with the same message; after the ninth the screen also
        // warns that one attempt is left.
        for (int i = 1; i <= 10; i++) {
            d.type("Password", "wrong " + i);
            d.click("[ UNLOCK ]");
            d.await("! Wrong password.");
            if (i == 9) d.await("attempts left before everything is wiped: 1");
        }
        // After the tenth failure even the right password is refused and the backend has no
        // session: the account is gone.
        d.type("Password", "pw");
        d.click("[ UNLOCK ]");
        d.await("! Wrong password.");
        assertNull(backend.session);
    }

    @Test
    public void mismatchedPasswordsAreRefused() throws Exception {
        d.click("[ OTHER OPTIONS ]");
        d.click("Create identity");
        d.type("Username", "bob");
        d.type("Password", "one");
        d.type("Confirm password", "two");
        d.click("[ IGNITE ]");
        d.await("! The passwords do not match.");
    }

    @Test
    public void biometricUnlockThroughThePrompt() throws Exception {
        d.createIdentity("alice", "pw");
        RealBackend backend = d.backend();
        // The last label matches the negative button that the lock prompt below is dismissed with.
        PromptPolicy policy = new PromptPolicy(d.activity, "Biometric unlock", "Confirm to turn on biometric unlock", "Use password");
        // enableBiometrics gives null on success; call confirms the prompt it raises.
        assertNull(call((scope, cont) -> backend.enableBiometrics(policy, cont)));

        backend.lock();
        // After the lock a prompt appears by itself; dismissing it with the negative button leaves
        // the password form, whose biometric button raises a second prompt that is confirmed.
        awaitPrompt().fail(BiometricPrompt.ERROR_NEGATIVE_BUTTON, "Use password");
        d.click("Unlock with biometrics");
        awaitPrompt().succeed();
        d.await("uid: alice");
    }

    @Test
    public void aDecoyPasswordOpensASeparateProfile() throws Exception {
        d.createIdentity("alice", "pw");
        RealBackend backend = d.backend();
        // A wrong current password comes back as the message "Wrong password."; the right one
        // gives null.
        assertEquals("Wrong password.", call((scope, cont) -> backend.setDecoyPassword("wrong", "decoy", cont)));
        assertNull(call((scope, cont) -> backend.setDecoyPassword("pw", "decoy", cont)));

        backend.lock();
        d.unlock("alice", "decoy");
        // The session opened by the decoy password sees exactly one occupied slot in its
        // attachment store.
        assertEquals(1, ((EncryptedAttachmentStore) backend.session.store).getOccupiedSlots().size());
    }

    @Test
    public void restoreFromABackupFileChosenThroughThePicker() throws Exception {
        d.createIdentity("alice", "pw");
        java.io.File file = new java.io.File(d.activity.getCacheDir(), "alice.backup");
        // The backup is exported while the account is still unlocked and written to a cache file;
        // only then is the account locked.
        java.nio.file.Files.write(file.toPath(), d.backend().exportBackup("long passphrase"));
        d.backend().lock();

        d.click("[ OTHER OPTIONS ]");
        d.click("Restore from backup");
        d.click("[ CHOOSE BACKUP FILE ]");
        // The document picker answers through the d.activity result with the chosen file.
        Intent picked = shadowOf(d.activity).getNextStartedActivityForResult().intent;
        // The picker request is a GET_CONTENT intent; answering it with the file's URI is how the
        // test chooses the file.
        assertEquals(Intent.ACTION_GET_CONTENT, picked.getAction());
        shadowOf(d.activity).receiveResult(picked, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        d.type("Backup passphrase", "wrong");
        d.type("New password", "new password");
        d.type("Confirm new password", "new password");
        d.click("[ RESTORE ]");
        // A wrong passphrase is refused and the form stays open; only the passphrase is retyped,
        // while the new-password fields keep their text.
        d.await("wrong backup passphrase");
        d.type("Backup passphrase", "long passphrase");
        d.click("[ RESTORE ]");
        d.await("uid: alice");

        d.backend().lock();
        // The restored account now opens with the new password set during the restore.
        d.unlock("alice", "new password");
    }

    private static String contactCode(String name, byte[] key) {
        // Builds "pyro-add:v1:" + name + ":" + key in URL-safe Base64 without padding; a 32-byte
        // key, for example, gives 43 characters.
        return "pyro-add:v1:" + name + ":" + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(key);
    }

    @Test
    public void aContactIsAddedByItsScannedCodeAndAKeyMismatchIsRefused() throws Exception {
        d.createIdentity("alice", "pw");
        // bob and carol become accounts on the test chat server, each with its own identity key.
        ChatService bob = d.account("bob");
        d.account("carol");
        d.click("[qr]");
        // carol is on the server with a key of her own: bob's key under her name is refused.
        d.type("Scan contact code", contactCode("carol", bob.identityKey));
        d.await("! identity_mismatch");
        // The same key under bob's own name matches, and the verified channel opens.
        d.type("Scan contact code", contactCode("bob", bob.identityKey));
        d.await("channel open with <bob> \u2014 key verified");
        d.click("[ close ]");
        d.await("<bob>");
    }

    /**
     * The home list and the link state come from the chat service through the session's pipeline
     * (VaultOperation mode 6: RelayFlowCollector into EventDispatcher).
     */
    @Test
    public void homeShowsAThreadOnceAMessageArrivesAndOpensOneByName() throws Exception {
        d.createIdentity("alice", "pw");
        d.await("No threads yet.");
        d.await("link up");
        // alice's server account id, used as the recipient of bob's message.
        String me = d.backend().chat.account;
        ChatService bob = d.account("bob");
        bob.sendText(me, "hello alice");
        d.await("<bob>");
        d.await("hello alice");
        // After a lock, the threads kept in the vault are listed again.
        d.backend().lock();
        d.unlock("alice", "pw");
        d.await("<bob>");

        // A channel opened by name gets its home row without any message being exchanged.
        d.click("Open channel");
        d.type("Username", "carol");
        d.click("[ Connect ]");
        d.await("<carol>");
    }
}
