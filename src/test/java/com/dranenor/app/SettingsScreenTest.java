package com.dranenor.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dranenor.stubs.AndroidKeyStoreStandIn;
import com.dranenor.stubs.ChatServerStandIn;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppSettings;
import unnamed.ComposeHostView;
import unnamed.RealBackend;

/** The settings screen, opened from the home screen of MainActivity against the chat server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    private ChatServerStandIn server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ComposeHostView host;

    @Before
    public void launch() throws Exception {
        AndroidKeyStoreStandIn.install();
        server = new ChatServerStandIn(0);
        open();
    }

    private void open() {
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).putExtra("relay", server.url())).setup();
        activity = controller.get();
        host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @After
    public void stop() throws Exception {
        server.close();
    }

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

    /** Types into the text field with the label (a dialog's title may carry the same words). */
    private void field(String label, String text) throws InterruptedException {
        await(label);
        java.util.List<unnamed.ComposeNode> found = new java.util.ArrayList<>();
        host.getRootNode().findAll(label, found);
        for (unnamed.ComposeNode node : found) {
            if (node.isTextField && label.equals(node.contentDescription)) {
                assertTrue(label, node.type(text));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no field \"" + label + "\":\n" + host.dumpTree());
    }

    private RealBackend backend() {
        return (RealBackend) ((DraneNorApplication) activity.getApplication()).getComponent().backend.getValue();
    }

    private AppSettings settings() {
        return (AppSettings) backend().settingsState.getValue();
    }

    /** Signs up, then opens the settings from the home screen's top bar. */
    private void openSettings(String name, String password) throws InterruptedException {
        click("[ OTHER OPTIONS ]");
        click("Create identity");
        type("Username", name);
        type("Password", password);
        type("Confirm password", password);
        click("[ IGNITE ]");
        click("[ Create anyway ]");
        await("uid: " + name);
        click("Settings");
        await("What protects me");
    }

    /** Opens a choice row and picks the option. */
    private void choose(String row, String option) throws InterruptedException {
        click(row);
        click(option);
    }

    @Test
    public void appearanceAndTimersAreKeptInTheVault() throws Exception {
        openSettings("alice", "pw");
        choose("Text size", "large");
        choose("Auto-lock", "15m");
        choose("Default burn timer", "1h");
        choose("Burn idle threads after", "7d");
        assertEquals(Integer.valueOf(15), settings().autoLockMinutes);
        assertEquals(Long.valueOf(3600L), settings().defaultBurnSeconds);

        // A new activity, then the vault locked and opened again: the rows show what was chosen.
        controller.pause().stop().destroy();
        backend().lock();
        open();
        type("Password", "pw");
        click("[ UNLOCK ]");
        await("uid: alice");
        click("Settings");
        await("15m");
        assertEquals("large", settings().textSize);
        assertEquals(Integer.valueOf(7), settings().threadAutoBurnDays);
        assertTrue(host.dumpTree().contains("1h"));
    }

    @Test
    public void blockingScreenshotsSetsTheSecureFlag() throws Exception {
        openSettings("alice", "pw");
        int secure = WindowManager.LayoutParams.FLAG_SECURE;
        assertTrue((activity.getWindow().getAttributes().flags & secure) != 0);
        click("Block screenshots");
        await("Block screenshots");
        for (int i = 0; i < 100 && (activity.getWindow().getAttributes().flags & secure) != 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(Boolean.FALSE, settings().blockScreenshots);
        assertEquals(0, activity.getWindow().getAttributes().flags & secure);
        click("Block screenshots");
        for (int i = 0; i < 100 && (activity.getWindow().getAttributes().flags & secure) == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue((activity.getWindow().getAttributes().flags & secure) != 0);
    }

    @Test
    public void aSocksProxyIsKept() throws Exception {
        openSettings("alice", "pw");
        click("Edit SOCKS proxy");
        field("SOCKS proxy host:port", "127.0.0.1:9050");
        click("Set and reconnect");
        await("127.0.0.1:9050");
        assertEquals("127.0.0.1:9050", settings().socksProxy);
        backend().lock();
        type("Password", "pw");
        click("[ UNLOCK ]");
        await("uid: alice");
        assertEquals("127.0.0.1:9050", settings().socksProxy);
    }

    @Test
    public void aBackupIsExportedThroughTheDocumentPicker() throws Exception {
        openSettings("alice", "pw");
        click("Export encrypted backup");
        field("Backup passphrase", "long passphrase");
        field("Repeat backup passphrase", "long passphrase");
        click("Export");
        Intent picker = null;
        for (int i = 0; i < 300 && picker == null; i++) {
            ShadowLooper.idleMainLooper();
            org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            picker = started == null ? null : started.intent;
            Thread.sleep(20);
        }
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        // The picked document: a content uri whose output the test keeps.
        Uri document = Uri.parse("content://com.dranenor.test.documents/backup");
        java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(document, written);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document));
        await("exported");
        assertTrue(written.size() > 0);
    }

    @Test
    public void duressAndDecoyPasswordsAreSet() throws Exception {
        openSettings("alice", "pw");
        click("Set a duress password");
        field("Duress password", "help me");
        click("Arm");
        await("Duress password: armed");
        assertTrue((Boolean) backend().duressEnabled.getValue());

        click("Decoy password");
        field("Decoy password", "decoy");
        field("Repeat decoy password", "decoy");
        click("Create decoy");
        backend().lock();
        type("Password", "decoy");
        click("[ UNLOCK ]");
        await("uid: alice");
        assertEquals(1, ((unnamed.EncryptedAttachmentStore) backend().session.store).getOccupiedSlots().size());
    }

    @Test
    public void burnEverythingWipesTheAccount() throws Exception {
        openSettings("alice", "pw");
        click("Burn everything");
        click("Burn");
        await("[ OTHER OPTIONS ]");
        assertNull(backend().session);
        assertFalse(new File(activity.getFilesDir(), "vault.bin.attachments").exists());
    }
}
