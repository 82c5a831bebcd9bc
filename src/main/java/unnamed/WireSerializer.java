package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer of one Wire message class, in the form of the generated ones: element i is read and
 * written through child serializer i. Bit i of required marks element i as required; an optional
 * element whose value is null is left out unless the format asks for defaults, and a missing
 * required element fails through FeatureUtils.throwMissingFeatures.
 */
public abstract class WireSerializer implements GeneratedSerializer {
    private final KSerializer[] children;
    private final int required;
    private final PluginGeneratedSerialDescriptor descriptor;

    protected WireSerializer(String serialName, int required, String[] names, KSerializer... children) {
        this.children = children;
        this.required = required;
        this.descriptor = new PluginGeneratedSerialDescriptor(serialName, this, names.length);
        for (int i = 0; i < names.length; i++) {
            descriptor.addElement(names[i], (required & (1 << i)) == 0);
        }
    }

    /** Builds the message from the values read; bit i of mask is set when element i was present. */
    protected abstract Object create(int mask, Object[] values);

    /** The message's element values in descriptor order. */
    protected abstract Object[] values(Object message);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return children;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Object[] values = new Object[children.length];
        int mask = 0;
        int index;
        while ((index = input.decodeElementIndex(descriptor)) != -1) {
            if (index < 0 || index >= children.length) {
                Logger2.throwUnknownIndex(index);
            }
            values[index] = input.decodeSerializableElement(descriptor, index, children[index], values[index]);
            mask |= 1 << index;
        }
        input.endStructure(descriptor);
        if ((mask & required) != required) {
            FeatureUtils.throwMissingFeatures(mask, required, descriptor);
        }
        return create(mask, values);
    }

    @Override
    public final void serialize(Encoder encoder, Object message) {
        Object[] values = values(message);
        CompositeEncoder output = encoder.beginStructure(descriptor);
        for (int i = 0; i < values.length; i++) {
            if ((required & (1 << i)) != 0 || values[i] != null || output.shouldEncodeElementDefault(descriptor, i)) {
                output.encodeSerializableElement(descriptor, i, children[i], values[i]);
            }
        }
        output.endStructure(descriptor);
    }
}
