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

    public InstallationInfo(String applicationId, String apiKey, String databaseUrl, String gaTrackingId, String gcmSenderId, String storageBucket, String otherId, String projectId) {
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        this.databaseUrl = databaseUrl;
        this.gaTrackingId = gaTrackingId;
        this.gcmSenderId = gcmSenderId;
        this.storageBucket = storageBucket;
        this.otherId = otherId;
        this.projectId = projectId;
    }
}
