package unnamed;

public final class PairMsgCompanion {
    public final DescriptorBase serializer() {
        // Always returns the same shared PairMessageSerializer instance.
        return PairMessageSerializer.INSTANCE;
    }
}
