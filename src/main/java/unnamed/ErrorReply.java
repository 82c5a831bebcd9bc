package unnamed;

/**
 * The access-code server's error reply (com.dranenor.service.access.AccessKeyClient.ErrorReply):
 * an optional error text.
 */
public final class ErrorReply {
    public final String error;

    /**
     * Deserialization constructor: bit 0 of seen marks error; without it error is null.
     */
    public ErrorReply(int seen, String error) {
        this.error = (seen & 1) == 0 ? null : error;
    }
}
