package unnamed;

/**
 * Wire.In "pair_join": a desktop joined the link pair that this device opened.
 */
public final class PairJoinNotice extends LazyHolder {
    public final String pair;

    public PairJoinNotice(String pair) {
        this.pair = pair;
    }
}
