package unnamed;

import android.content.Context;

public final class AppIdentity {
    public static final c63 pairPrefix = new c63("|S||P|");
    public static final c63 idPrefix = new c63("|S|id");
    public static final String[] senderTypes = new String[]{"*", "FCM", "GCM", ""};
    public final f32 prefs;
    public final String senderId;

    public AppIdentity(InstallationsClient firebaseApp) {
        Object ignored = f32.d;
        firebaseApp.a();
        Context context = firebaseApp.a;
        this.prefs = new f32(context, "com.google.android.gms.appid");
        firebaseApp.a();
        InstallationInfo options = firebaseApp.c;
        // The options' e value wins. The value in b is used only when e is null.
        String applicationId = options.e;
        if (applicationId == null) {
            firebaseApp.a();
            applicationId = options.b;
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
        // May be null. Example: "1:123:android:abc" gives "123". A b without the "1:" or "2:"
        // prefix is kept unchanged.
        this.senderId = applicationId;
    }
}
