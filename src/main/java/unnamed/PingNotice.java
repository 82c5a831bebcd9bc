package unnamed;

/**
 * Wire.In "keys_low": the server is short of one-time pre-keys; attempt counts its requests.
 */
public final class PingNotice extends LazyHolder {
    public final int attempt;

    public PingNotice(int attempt) {
        this.attempt = attempt;
    }
}
