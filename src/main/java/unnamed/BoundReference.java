package unnamed;

/**
 * A bound method reference (Kotlin's {@code receiver::method}) handed to composables as a
 * callback; kind picks the method it calls on the receiver.
 */
public final class BoundReference implements Callback0 {
    private final byte kind;
    private final Object receiver;
    public final String name;

    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                ((RealBackend) receiver).finishBoot();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown reference kind " + kind);
        }
    }
}
