package unnamed;

public final class SentMsgSerializer implements io1 {
    public static final SentMsgSerializer INSTANCE = new SentMsgSerializer();
    private static final st3 descriptor;

    static {
        l43 serialDescriptor = new l43("sent", INSTANCE, 1);
        serialDescriptor.k("id", false);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(s91 encoder, Object value) {
        serialize(encoder, (SentMsg) value);
    }

    private SentMsgSerializer() {
    }

    @Override
    public final c62[] childSerializers() {
        return new c62[]{p34.a};
    }

    @Override
    public final SentMsg deserialize(jw0 decoder) {
        decoder.getClass();
        st3 desc = descriptor;
        ym0 input = decoder.d(desc);
        boolean more = true;
        // Bits of the mask record which fields were read.
        int mask = 0;
        String id = null;
        while (more) {
            int index = input.l(desc);
            if (index != -1) {
                if (index != 0) {
                    o.d(index);
                    return null;
                }
                id = input.r(desc, 0);
                mask = 1;
            } else {
                more = false;
            }
        }
        input.b(desc);
        return new SentMsg(mask, id);
    }

    @Override
    public final st3 getDescriptor() {
        return descriptor;
    }

    public final void serialize(s91 encoder, SentMsg sentMsg) {
        encoder.getClass();
        sentMsg.getClass();
        st3 desc = descriptor;
        zm0 output = encoder.d(desc);
        output.q(desc, 0, sentMsg.id);
        output.b(desc);
    }

    @Override
    public c62[] typeParametersSerializers() {
        return xj5.a;
    }
}
