/*
 * Holds a field name plus a map of annotation values keyed by annotation class, which
 * getAnnotation reads back with a cast. Equality and hashing use both the name and the map, so two
 * descriptors match only when both agree. builder and create are the factories, and create starts
 * from an empty map.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String str, Map properties) {
        this.name = str;
        this.properties = properties;
    }

    @SuppressWarnings("unchecked")
    public <T extends Annotation> T getAnnotation(Class<T> clazz) {
        // A class with no entry in the map yields null.
        return (T) (Annotation) properties.get(clazz);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor property = (FieldDescriptor) o;
        return name.equals(property.name) && properties.equals(property.properties);
    }

    @Override
    public int hashCode() {
        // Example: a name hash of 2 and a map hash of 5 give 5 + 2 * 31 = 67.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    public static DescriptorBuilder builder(String str) {
        return new DescriptorBuilder(str, (byte) 2);
    }

    public static FieldDescriptor create(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
