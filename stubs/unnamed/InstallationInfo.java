// Stand-in for com.google.firebase.FirebaseOptions (push is not rebuilt): the ids and key an app instance is set up with.
package unnamed;

public final class InstallationInfo {
    public final String applicationId;
    public final String apiKey;
    public final String databaseUrl;
    public final String gaTrackingId;
    public final String gcmSenderId;
    public final String storageBucket;
    public final String otherId;
    public final String projectId;
    // The application and sender ids under the names the Firebase metadata reader uses.
    public final String b;
    public final String e;

    public InstallationInfo(String applicationId, String apiKey, String databaseUrl, String gaTrackingId, String gcmSenderId, String storageBucket, String otherId, String projectId) {
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        this.databaseUrl = databaseUrl;
        this.gaTrackingId = gaTrackingId;
        this.gcmSenderId = gcmSenderId;
        this.storageBucket = storageBucket;
        this.otherId = otherId;
        this.projectId = projectId;
        this.b = applicationId;
        this.e = gcmSenderId;
    }
}
