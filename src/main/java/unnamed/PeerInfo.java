package unnamed;

/** A peer picked to open a thread with (TaskRunnable kind 0). */
public final class PeerInfo {
    public final String id;

    public PeerInfo(String id) {
        this.id = id;
    }
}
