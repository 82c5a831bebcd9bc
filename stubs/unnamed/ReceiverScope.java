// Compose stand-in: the receiver scope a panel's content composes in (a column scope).
package unnamed;

public final class ReceiverScope {
    public static final ReceiverScope INSTANCE = new ReceiverScope();

    private ReceiverScope() {
    }
}
