package unnamed;

import java.io.IOException;

/**
 * What the backend keeps beside the vault file: its own preferences (the wrong-password count) and
 * the unlocked session, which store.clear() wipes from the vault file and closes.
 */
public final class SecureVault {
    public final PreferenceStore prefsHolder;
    public final Session store;

    public SecureVault(RealBackend backend) {
        this.prefsHolder = new PreferenceStore(backend.app, RealBackend.PREFS);
        this.store = new Session(backend);
    }

    public static final class Session {
        final RealBackend backend;

        Session(RealBackend backend) {
            this.backend = backend;
        }

        /** Wipes the unlocked account (its vault slot and attachments) and locks. */
        public void clear() throws IOException {
            ProviderWrapper session = backend.session;
            try {
                if (session != null && session.store instanceof EncryptedAttachmentStore) {
                    ((EncryptedAttachmentStore) session.store).wipe();
                }
            } finally {
                backend.lock();
            }
        }
    }
}
