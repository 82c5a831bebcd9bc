package unnamed;

import java.util.List;

/** A group channel on the home list: its id, name, member ids and whether it was left. */
public final class ChannelState {
    public final String id;
    public final String name;
    public final List<String> members;
    public final boolean left;

    public ChannelState(String id, String name, List<String> members, boolean left) {
        this.id = id;
        this.name = name;
        this.members = members;
        this.left = left;
    }
}
