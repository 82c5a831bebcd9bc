package unnamed;

/** A newer app version the server announced; downloadUrl may be null. */
public final class PendingUpdate {
    public final int versionCode;
    public final String versionName;
    public final String downloadUrl;

    public PendingUpdate(int versionCode, String versionName, String downloadUrl) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.downloadUrl = downloadUrl;
    }
}
