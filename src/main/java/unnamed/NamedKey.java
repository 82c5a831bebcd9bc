package unnamed;

/** A contact that has its name and key (identity). */
public final class NamedKey implements KeyHolder {
    public final ChannelState identity;

    public NamedKey(ChannelState identity) {
        this.identity = identity;
    }
}
