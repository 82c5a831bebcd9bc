package unnamed;

/** A group channel's entry on the home list; its key is the channel id. */
public final class ChannelEntry extends ListEntry {
    public final ChannelState channel;

    public ChannelEntry(ChannelState channel) {
        this.channel = channel;
    }

    @Override
    public String getKey() {
        return channel.id;
    }
}
