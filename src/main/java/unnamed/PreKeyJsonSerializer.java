package unnamed;

public final class PreKeyJsonSerializer implements io1 {
    public static final PreKeyJsonSerializer INSTANCE;
    private static final st3 descriptor;

    static {
        PreKeyJsonSerializer preKeyJsonSerializer = new PreKeyJsonSerializer();
        INSTANCE = preKeyJsonSerializer;
        l43 serialDescriptor = new l43("com.dranenor.protocol.Wire.PreKeyJson", preKeyJsonSerializer, 3);
        serialDescriptor.k("id", false);
        serialDescriptor.k("pub", false);
        serialDescriptor.k("sig", true);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(s91 encoder, Object value) {
        serialize(encoder, (PreKeyJson) value);
    }

    private PreKeyJsonSerializer() {
    }

    @Override
    public final c62[] childSerializers() {
        p34 stringSerializer = p34.a;
        return new c62[]{k12.a, stringSerializer, h06.d(stringSerializer)};
    }

    @Override
    public final PreKeyJson deserialize(jw0 decoder) {
        decoder.getClass();
        st3 desc = descriptor;
        ym0 input = decoder.d(desc);
        int id = 0;
        String sig = null;
        // Bits of the mask record which fields were read.
        int mask = 0;
        boolean more = true;
        String pub = null;
        while (more) {
            int index = input.l(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            o.d(index);
                            return null;
                        }
                        sig = (String) input.k(desc, 2, p34.a, sig);
                        mask |= 4;
                    } else {
                        pub = input.r(desc, 1);
                        mask |= 2;
                    }
                } else {
                    id = input.y(desc, 0);
                    mask |= 1;
                }
            } else {
                more = false;
            }
        }
        input.b(desc);
        return new PreKeyJson(pub, sig, mask, id);
    }

    @Override
    public final st3 getDescriptor() {
        return descriptor;
    }

    public final void serialize(s91 encoder, PreKeyJson preKeyJson) {
        encoder.getClass();
        preKeyJson.getClass();
        st3 desc = descriptor;
        zm0 output = encoder.d(desc);
        output.l(0, preKeyJson.id, desc);
        output.q(desc, 1, preKeyJson.pub);
        if (output.g(desc) || preKeyJson.sig != null) {
            output.w(desc, 2, p34.a, preKeyJson.sig);
        }
        output.b(desc);
    }

    @Override
    public c62[] typeParametersSerializers() {
        return xj5.a;
    }
}
