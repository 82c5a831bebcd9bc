// Compose UI stand-in: the disposal a binding host's effect returns (kind 10).
package unnamed;

public final class HostCallback {
    public final BindingHost host;
    public final byte kind;

    public HostCallback(BindingHost host, byte kind) {
        this.host = host;
        this.kind = kind;
    }
}
