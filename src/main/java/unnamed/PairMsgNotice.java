package unnamed;

/**
 * Wire.In "pair_msg": a message relayed from the other end of a link pair.
 */
public final class PairMsgNotice extends LazyHolder {
    public final String pair;
    public final String body;

    public PairMsgNotice(String pair, String body) {
        this.pair = pair;
        this.body = body;
    }
}
