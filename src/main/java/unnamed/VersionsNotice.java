package unnamed;

/**
 * Wire.In "versions": the latest app version per platform; a platform may be absent.
 */
public final class VersionsNotice extends LazyHolder {
    public final VersionInfo ios;
    public final VersionInfo android;

    public VersionsNotice(VersionInfo ios, VersionInfo android) {
        this.ios = ios;
        this.android = android;
    }
}
