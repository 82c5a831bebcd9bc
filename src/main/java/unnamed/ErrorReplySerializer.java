package unnamed;

public final class ErrorReplySerializer implements PluginSerializer {
    public static final ErrorReplySerializer INSTANCE;
    private static final EncoderContext descriptor;

    static {
        ErrorReplySerializer instance = new ErrorReplySerializer();
        INSTANCE = instance;
        // One element, "error" at index 0; childSerializers and the read and write code all rely
        // on this position.
        DescriptorBuilder builder = new DescriptorBuilder("com.dranenor.service.access.AccessKeyClient.ErrorReply", instance, 1);
        builder.addElement("error", true);
        descriptor = builder;
    }

    @Override
    public void serialize(StructEncoder encoder, Object value) {
        serialize(encoder, (ErrorReply) value);
    }

    private ErrorReplySerializer() {
    }

    @Override
    public final DescriptorBase[] childSerializers() {
        return new DescriptorBase[]{Serializers.nullable(StringCodec.INSTANCE)};
    }

    @Override
    public final ErrorReply deserialize(ValueDecoder decoder) {
        EncoderContext descriptor = ErrorReplySerializer.descriptor;

        FieldDecoder fields = decoder.begin(descriptor);

        boolean reading = true;
        int seen = 0;
        String error = null;

        // Reads until nextIndex returns -1; if the field repeats, the earlier value is passed back
        // in.
        while (reading) {
            int index = fields.nextIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    error = (String) fields.readNullable(descriptor, 0, StringCodec.INSTANCE, error);
                    // Records that error appeared; this is passed to ErrorReply alongside the
                    // value.
                    seen = 1;
                    continue;
                }

                // Any other index is reported and the reply is null.
                Logger2.invalidIndex(index);
                return null;
            }

            reading = false;
        }

        fields.end(descriptor);
        return new ErrorReply(seen, error);
    }

    @Override
    public final EncoderContext getDescriptor() {
        return descriptor;
    }

    public final void serialize(StructEncoder encoder, ErrorReply value) {
        String error = value.error;
        EncoderContext descriptor = ErrorReplySerializer.descriptor;

        FieldEncoder fields = encoder.begin(descriptor);

        // Null is the default, so it is omitted unless the encoder asks for defaults.
        if (fields.shouldWriteDefaults(descriptor) || error != null) {
            fields.writeNullable(descriptor, 0, StringCodec.INSTANCE, error);
        }

        fields.end(descriptor);
    }

    @Override
    public DescriptorBase[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

}
