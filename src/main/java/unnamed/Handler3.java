package unnamed;

import java.security.SecureRandom;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument lambdas chosen by kind. Kind 24 picks a vault slot uniformly at random from the
 * candidate slots it is given; kind 23 deletes a file or a directory with everything in it.
 */
public class Handler3 implements Function1 {
    public final byte kind;

    public Handler3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 23) {
            deleteTree(((java.nio.file.Path) value).toFile());
            return kotlin.Unit.INSTANCE;
        }
        List slots = (List) value;
        return slots.get(new SecureRandom().nextInt(slots.size()));
    }

    static void deleteTree(java.io.File file) {
        java.io.File[] children = file.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
