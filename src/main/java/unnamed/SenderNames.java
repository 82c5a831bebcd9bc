package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Resolves the sender label of a group message: a contact's name, else the sender id. */
public final class SenderNames {
    public static final ArrayList cache = new ArrayList();

    /** A resolved sender. */
    public static final class Sender {
        public final String label;

        Sender(String label) {
            this.label = label;
        }
    }

    private SenderNames() {
    }

    public static Sender resolve(TimedEntry message, ChannelState channel, List channels, List contacts) {
        String id = message.sender != null ? message.sender : "?";
        for (Object o : contacts) {
            if (o instanceof PeerState && ((PeerState) o).id.equals(id)) {
                return new Sender("<" + ((PeerState) o).name + ">");
            }
        }
        return new Sender("<" + id + ">");
    }
}
