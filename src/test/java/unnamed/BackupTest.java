/*
 * Drives a full backup round trip on a RealBackend under Robolectric. An identity is created, one
 * attachment is written into the session's encrypted store, the store is exported under a
 * passphrase and the backend is locked. A restore with the wrong passphrase must throw
 * WrongPassphraseException. A restore with the right one must bring back both the attachment bytes
 * and the display name. Each suspend call runs through runBlocking, so every step finishes before
 * the next one starts.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dranenor.stubs.AndroidKeyStoreStandIn;

import android.app.Application;

import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Export a backup with a passphrase and restore it; a wrong passphrase is refused. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    @Test
    public void aBackupRestoresWithItsPassphraseOnly() throws Exception {
        // Installed before the backend is built, so key generation inside createIdentity finds a
        // keystore provider in the plain test JVM.
        AndroidKeyStoreStandIn.install();
        Application app = RuntimeEnvironment.getApplication();
        RealBackend backend = new RealBackend(app);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> backend.createIdentity("alice", "pw", cont));
        String id = UUID.randomUUID().toString();
        byte[] photo = {1, 2, 3, 4};
        ((EncryptedAttachmentStore) backend.session.store).writeAttachment(id, photo);
        byte[] backup = backend.exportBackup("long passphrase");
        // Both restores run against a locked backend, so nothing from the live session is carried
        // into them.
        backend.lock();

        Exception refused = null;
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> backend.restoreBackup(app, backup, "wrong", "newpw", cont));
        } catch (Exception e) {
            refused = e;
        }
        // String.valueOf(refused) is the failure message, so a different exception type, or null
        // when nothing was thrown, shows up in the report.
        assertTrue(String.valueOf(refused), refused instanceof WrongPassphraseException);

        // "newpw" becomes the password of the restored vault; the reads below go through
        // backend.session again, which this restore must have replaced.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> backend.restoreBackup(app, backup, "long passphrase", "newpw", cont));
        assertArrayEquals(photo, ((EncryptedAttachmentStore) backend.session.store).readAttachment(id));
        assertEquals("alice", ((EncryptedAttachmentStore) backend.session.store).state.usernameDisplay);
    }
}
