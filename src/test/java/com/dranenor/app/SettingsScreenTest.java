package com.dranenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppSettings;
import unnamed.PushState;

/** The settings screen, opened from the home screen of MainActivity against the chat server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    private ScreenDriver d;

    @Before
    public void launch() throws Exception {
        d = new ScreenDriver();
    }

    @After
    public void stop() throws Exception {
        d.close();
    }

    private AppSettings settings() {
        return (AppSettings) d.backend().settingsState.getValue();
    }

    /** Signs up, then opens the settings from the home screen's top bar. */
    private void openSettings(String name, String password) throws InterruptedException {
        d.createIdentity(name, password);
        d.click("Settings");
        d.await("What protects me");
    }

    /** Opens a choice row and picks the option. */
    private void choose(String row, String option) throws InterruptedException {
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
        assertEquals(Integer.valueOf(15), settings().autoLockMinutes);
        assertEquals(Long.valueOf(3600L), settings().defaultBurnSeconds);

        // A new d.activity, then the vault locked and opened again: the rows show what was chosen.
        d.controller.pause().stop().destroy();
        d.backend().lock();
        d.open();
        d.unlock("alice", "pw");
        d.click("Settings");
        d.await("15m");
        assertEquals("large", settings().textSize);
        assertEquals(Integer.valueOf(7), settings().threadAutoBurnDays);
        assertTrue(d.host.dumpTree().contains("1h"));
    }

    @Test
    public void blockingScreenshotsSetsTheSecureFlag() throws Exception {
        openSettings("alice", "pw");
        int secure = WindowManager.LayoutParams.FLAG_SECURE;
        assertTrue((d.activity.getWindow().getAttributes().flags & secure) != 0);
        d.click("Block screenshots");
        d.await("Block screenshots");
        for (int i = 0; i < 100 && (d.activity.getWindow().getAttributes().flags & secure) != 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(Boolean.FALSE, settings().blockScreenshots);
        assertEquals(0, d.activity.getWindow().getAttributes().flags & secure);
        d.click("Block screenshots");
        for (int i = 0; i < 100 && (d.activity.getWindow().getAttributes().flags & secure) == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue((d.activity.getWindow().getAttributes().flags & secure) != 0);
    }

    @Test
    public void aSocksProxyIsKept() throws Exception {
        openSettings("alice", "pw");
        d.click("Edit SOCKS proxy");
        d.field("SOCKS proxy host:port", "127.0.0.1:9050");
        d.click("Set and reconnect");
        d.await("127.0.0.1:9050");
        assertEquals("127.0.0.1:9050", settings().socksProxy);
        d.backend().lock();
        d.unlock("alice", "pw");
        assertEquals("127.0.0.1:9050", settings().socksProxy);
    }

    @Test
    public void wakeByPushRegistersThePushTokenWithTheChatServer() throws Exception {
        // The push stand-in hands out a token only when a test gives it one.
        PushState.token = "token-of-alice";
        try {
            d.createIdentity("alice", "pw");
            d.await("link up");
            d.click("Settings");
            d.click("Wake by push");
            d.awaitThat("registered the push token", () -> "token-of-alice".equals(d.server.pushToken("alice")));
            assertTrue(settings().pushEnabled);
        } finally {
            PushState.token = null;
        }
    }

    @Test
    public void aBackupIsExportedThroughTheDocumentPicker() throws Exception {
        openSettings("alice", "pw");
        d.click("Export encrypted backup");
        d.field("Backup passphrase", "long passphrase");
        d.field("Repeat backup passphrase", "long passphrase");
        d.click("Export");
        Intent picker = null;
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
        assertTrue((Boolean) d.backend().duressEnabled.getValue());

        d.click("Decoy password");
        d.field("Decoy password", "decoy");
        d.field("Repeat decoy password", "decoy");
        d.click("Create decoy");
        d.backend().lock();
        d.unlock("alice", "decoy");
        assertEquals(1, ((unnamed.EncryptedAttachmentStore) d.backend().session.store).getOccupiedSlots().size());
    }

    @Test
    public void burnEverythingWipesTheAccount() throws Exception {
        openSettings("alice", "pw");
        d.click("Burn everything");
        d.click("Burn");
        d.await("[ OTHER OPTIONS ]");
        assertNull(d.backend().session);
        assertFalse(new File(d.activity.getFilesDir(), "vault.bin.attachments").exists());
    }
}
