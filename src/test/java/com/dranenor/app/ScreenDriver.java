package com.dranenor.app;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.dranenor.stubs.AndroidKeyStoreStandIn;
import com.dranenor.stubs.ChatServerStandIn;

import java.util.ArrayList;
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
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppSettings;
import unnamed.ChatService;
import unnamed.ComposeHostView;
import unnamed.ComposeNode;
import unnamed.EncryptedAttachmentStore;
import unnamed.RealBackend;
import unnamed.RelayConfig;

/**
 * The screen tests' driver: MainActivity pointed at a chat server stand-in, its screens read and
 * acted on through the Compose stand-in's node tree, and other accounts on the same server.
 */
final class ScreenDriver {

    final ChatServerStandIn server;
    /** The other accounts' scope, cancelled by close(). */
    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
    ActivityController<MainActivity> controller;
    MainActivity activity;
    ComposeHostView host;

    ScreenDriver() throws Exception {
        AndroidKeyStoreStandIn.install();
        server = new ChatServerStandIn(0);
        open();
    }

    /** Launches MainActivity (again) with the relay extra pointing at the stand-in. */
    void open() {
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).putExtra("relay", server.url())).setup();
        activity = controller.get();
        host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    void close() throws Exception {
        CoroutineScopeKt.cancel(scope, null);
        server.close();
    }

    RealBackend backend() {
        return (RealBackend) ((DraneNorApplication) activity.getApplication()).getComponent().backend.getValue();
    }

    /** Runs the main looper until the screen shows the text (work runs off the main thread too). */
    void await(String text) throws InterruptedException {
        awaitThat("showed \"" + text + "\"", () -> host.dumpTree().contains(text));
    }

    void awaitThat(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            // The clock moves on with the waiting, so delayed work on the main thread runs too.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("never " + what + ":\n" + host.dumpTree());
    }

    void click(String label) throws InterruptedException {
        await(label);
        assertTrue(label, host.click(label));
        ShadowLooper.idleMainLooper();
    }

    void type(String label, String text) throws InterruptedException {
        await(label);
        assertTrue(label, host.type(label, text));
        ShadowLooper.idleMainLooper();
    }

    /** Types into the text field with the label (a dialog's title may carry the same words). */
    void field(String label, String text) throws InterruptedException {
        await(label);
        List<ComposeNode> found = new ArrayList<>();
        host.getRootNode().findAll(label, found);
        for (ComposeNode node : found) {
            if (node.isTextField && label.equals(node.contentDescription)) {
                assertTrue(label, node.type(text));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no field \"" + label + "\":\n" + host.dumpTree());
    }

    /** Answers the picker the screen just started with this content (as the user picking it). */
    void pick(android.net.Uri picked, byte[] content) {
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(activity.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(content));
        Shadows.shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(picked));
    }

    /** Signs up on the auth screen; the home screen then shows the account. */
    void createIdentity(String name, String password) throws InterruptedException {
        click("[ OTHER OPTIONS ]");
        click("Create identity");
        type("Username", name);
        type("Password", password);
        type("Confirm password", password);
        click("[ IGNITE ]");
        click("[ Create anyway ]");
        await("uid: " + name);
    }

    /** Signs in again on the lock screen. */
    void unlock(String name, String password) throws InterruptedException {
        type("Password", password);
        click("[ UNLOCK ]");
        await("uid: " + name);
    }

    /** Another account, connected to the same chat server. */
    ChatService account(String name) throws InterruptedException {
        return account(name, new AppSettings(), null);
    }

    /** Another account with these settings, keeping its messages in this vault (null: in memory). */
    ChatService account(String name, AppSettings settings, EncryptedAttachmentStore vault) throws InterruptedException {
        ChatService service = new ChatService(name, () -> new RelayConfig(server.url(), Collections.emptyMap(), new OkHttpClient()), scope, () -> settings, vault);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> service.connect(c));
        return service;
    }
}
