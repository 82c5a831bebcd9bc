package unnamed;

/**
 * Wire.In "pair_closed": the desktop link pair was closed, with an optional reason.
 */
public final class PairClosed extends LazyHolder {
    public final String pair;
    public final String reason;

    /**
     * Deserialization constructor: bit 0 of mask marks pair, bit 1 marks reason.
     */
    public PairClosed(int mask, String pair, String reason) {
        if ((mask & 1) != 1) {
            FeatureUtils.throwMissingFeatures(mask, 1, PairClosedSerializer.INSTANCE.getDescriptor());
        }
        this.pair = pair;
        this.reason = (mask & 2) == 0 ? null : reason;
    }
}
