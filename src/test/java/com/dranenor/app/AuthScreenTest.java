package com.dranenor.app;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.dranenor.stubs.AndroidKeyStoreStandIn;
import com.dranenor.stubs.ChatServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ComposeHostView;
import unnamed.RealBackend;

/** Sign-in screens driven through the node tree from MainActivity, against the chat server stand-in. */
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
}
