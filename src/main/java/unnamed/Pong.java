package unnamed;

/**
 * Wire.In "pong", a message without fields; its serializer is ValueFactory kind 21.
 */
public final class Pong extends LazyHolder {
    public static final Pong INSTANCE = new Pong();

    private Pong() {
    }
}
