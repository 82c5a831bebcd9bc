package unnamed;

import java.util.Base64;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Vault bytes (ByteArrayHolder) as a padded standard base64 string. */
public final class BytesSerializer implements KSerializer {

    public static final BytesSerializer INSTANCE = new BytesSerializer();

    private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("com.dranenor.store.Bytes", PrimitiveKind.STRING.INSTANCE);

    private BytesSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return new ByteArrayHolder(Base64.getDecoder().decode(decoder.decodeString()));
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeString(Base64.getEncoder().encodeToString(((ByteArrayHolder) value).bytes));
    }
}
