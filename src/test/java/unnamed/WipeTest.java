/*
 * Builds a full account in a Robolectric application, then wipes it and checks that nothing of it
 * survives. It creates an identity, writes an attachment, stores a message and a notices
 * preference, persists, locks and proves that sign-in works. It then wipes and checks that the
 * session is gone, the attachments folder is missing, the secrets folder is empty or missing, the
 * preference is removed and the same password is refused.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;
import java.time.Instant;
import java.util.*;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
/** Total wipe: no account data is left to open. */
public class WipeTest {
    @Test
    public void totalWipeLeavesNoAccountData() throws Throwable {
        com.dranenor.stubs.AndroidKeyStoreStandIn.install();
        android.app.Application app = RuntimeEnvironment.getApplication();
        RealBackend backend = new RealBackend(app);
        // A Java caller runs a suspend function by passing the continuation on by hand, and
        // runBlocking blocks until it returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> backend.createIdentity("alice", "pw", cont));
        EncryptedAttachmentStore store = (EncryptedAttachmentStore) backend.session.store;
        store.writeAttachment(java.util.UUID.randomUUID().toString(), new byte[]{1, 2, 3});
        TimedEntry m1 = new TimedEntry("m1", MessageDirection.INCOMING, MessageKind.TEXT, "secret text", Instant.ofEpochMilli(1000), DeliveryStatus.READ, null, null, null, null, null, null, null, null, null, null, false, null, "bob", null);
        Map<String, List<TimedEntry>> msgs = new HashMap<>();
        msgs.put("bob", new ArrayList<>(List.of(m1)));
        store.applyState(StartupMode.PROMPT, b -> Blob.copy((Blob) b, null, null, null, 0, null, null, null, null, null, null, 0, null, msgs, null, null, null, null, null, null, null, null, 4194303 & ~4096));
        store.persist();
        backend.sessionTracker.prefs.edit().putString("pyro.notices", "[1]").commit();
        backend.keyStore.configure(3);
        backend.lock();
        // sign in works before the wipe
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> backend.signIn(app, "pw", cont));
        // Without this check, a sign-in that failed for some other reason would let the final
        // refusal pass for nothing.
        assertNotNull(backend.session);
        backend.wipe();
        // The checks after this fixed pause assume that whatever wipe starts has finished within
        // 500 ms.
        Thread.sleep(500);
        assertNull(backend.session);
        assertFalse(new File(app.getFilesDir(), "vault.bin.attachments").exists());
        String[] secrets = new File(app.getFilesDir(), "secrets").list();
        // File.list gives null when the folder does not exist, so a missing folder passes as well
        // as an empty one.
        assertTrue(secrets == null || secrets.length == 0);
        assertFalse(backend.sessionTracker.prefs.contains("pyro.notices"));
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> backend.signIn(app, "pw", cont));
            fail("signed in after wipe");
        } catch (IllegalArgumentException expected) {
        }
    }
}
