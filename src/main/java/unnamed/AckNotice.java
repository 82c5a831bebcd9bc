package unnamed;

/**
 * Wire.In "ack": the server has handled the request with this id.
 */
public final class AckNotice extends LazyHolder {
    public final String id;

    public AckNotice(String id) {
        this.id = id;
    }
}
