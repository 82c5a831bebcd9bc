// Plain stand-in for a library's media/web session holder (what TaskRunnable kind 7 and TaskSupplier kind 3 update): its peer,
// label, profile, arguments and open connection; refresh asks for a new connection, which no stand-in opens.
package unnamed;

public class SessionHolder {
    public PeerState peer;
    public String label;
    public ProfileRef profile;
    public Object extra;
    public Object[] args;
    public Object handle;
    public Object jsMediaSession;

    public void refresh() {
    }
}
