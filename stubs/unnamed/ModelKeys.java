// kotlin stdlib stand-in: the class-reference factory (Reflection.getOrCreateKotlinClass).
package unnamed;

public final class ModelKeys {

    public static ModelKey of(Class<?> type) {
        return new ModelKey(type);
    }
}
