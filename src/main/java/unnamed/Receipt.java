package unnamed;

/**
 * Wire.In "receipt": the recipient from has taken the message with this id.
 */
public final class Receipt extends LazyHolder {
    public final String id;
    public final String from;

    public Receipt(String id, String from) {
        this.id = id;
        this.from = from;
    }
}
