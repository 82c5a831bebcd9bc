package unnamed;

import android.content.Context;

public final class AppIdentity {
    public static final StoreKeyPrefix pairPrefix = new StoreKeyPrefix("|S||P|");
    public static final StoreKeyPrefix idPrefix = new StoreKeyPrefix("|S|id");
    public static final String[] senderTypes = new String[]{"*", "FCM", "GCM", ""};
    public final IdsStore prefs;
    public final String senderId;

    public AppIdentity(InstallationsClient firebaseApp) {
        Object ignored = IdsStore.LOCK;
        firebaseApp.checkNotDeleted();
        Context context = firebaseApp.context;
        this.prefs = new IdsStore(context, "com.google.android.gms.appid");
        firebaseApp.checkNotDeleted();
        InstallationInfo options = firebaseApp.options;
        // The options' gcmSenderId wins. The applicationId is used only when gcmSenderId is null.
        String applicationId = options.gcmSenderId;
        if (applicationId == null) {
            firebaseApp.checkNotDeleted();
            applicationId = options.applicationId;
            // Ids starting with "1:" or "2:" that have four parts carry the value in their second part
            if (applicationId.startsWith("1:") || applicationId.startsWith("2:")) {
                String[] splitClientId = applicationId.split(":");
                if (splitClientId.length != 4) {
                    // Ids with more or fewer than four parts leave senderId null.
                    applicationId = null;
                } else {
                    applicationId = splitClientId[1];
                    if (applicationId.isEmpty()) {
                        applicationId = null;
                    }
                }
            }
        }
        // May be null. Example: "1:123:android:abc" gives "123". An applicationId without the "1:" or "2:"
        // prefix is kept unchanged.
        this.senderId = applicationId;
    }
}
