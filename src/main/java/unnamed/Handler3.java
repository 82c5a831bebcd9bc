package unnamed;

import java.security.SecureRandom;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument lambdas chosen by kind. Kind 24 picks a vault slot uniformly at random from the
 * candidate slots it is given.
 */
public final class Handler3 implements Function1 {
    public final byte kind;

    public Handler3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        List slots = (List) value;
        return slots.get(new SecureRandom().nextInt(slots.size()));
    }
}
