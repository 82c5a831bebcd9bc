package unnamed;

/** A desktop link: its verification code, the desktop's name and when it was linked. */
public final class LinkedState extends LinkState {
    public final String peerName;
    public final String code;
    public final String browserName;
    public final String deviceName;
    public final long linkedAt;

    public LinkedState(String peerName, String code, String browserName, String deviceName, long linkedAt) {
        this.peerName = peerName;
        this.code = code;
        this.browserName = browserName;
        this.deviceName = deviceName;
        this.linkedAt = linkedAt;
    }
}
