// firebase-encoders stand-in: the builder of a FieldDescriptor (its name, then properties keyed by annotation type).
package unnamed;

public final class DescriptorBuilder {
    public final String name;

    public DescriptorBuilder(String name, byte kind) {
        this.name = name;
    }
}
