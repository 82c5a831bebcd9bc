package unnamed;

/**
 * One platform's latest app version inside a "versions" notice.
 */
public final class VersionInfo {
    public final int code;
    public final String name;
    public final String url;

    public VersionInfo(int code, String name, String url) {
        this.code = code;
        this.name = name;
        this.url = url;
    }
}
