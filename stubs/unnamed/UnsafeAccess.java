// Library stand-in (protobuf-lite UnsafeUtil): reads and writes an object field of a message by its field offset, through sun.misc.Unsafe.
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

public final class UnsafeAccess {
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeAccess() {
    }

    public static Object getObject(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(long offset, Object target, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
