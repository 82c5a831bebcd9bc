package unnamed;

import java.util.Map;

/**
 * Receipts and controls queued in the vault until they can be sent: three maps from a contact or
 * group id to what is waiting for it.
 */
public final class ReceiptOutbox {

    public final Map first;

    public final Map second;

    public final Map third;

    public ReceiptOutbox(Map first, Map second, Map third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Bits 1, 2 and 4 keep first, second and third from outbox; clear bits take the argument. */
    public static ReceiptOutbox copyWith(ReceiptOutbox outbox, Map first, Map second, Map third, int mask) {
        return new ReceiptOutbox((mask & 1) != 0 ? outbox.first : first, (mask & 2) != 0 ? outbox.second : second, (mask & 4) != 0 ? outbox.third : third);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ReceiptOutbox)) {
            return false;
        }
        ReceiptOutbox other = (ReceiptOutbox) obj;
        return first.equals(other.first) && second.equals(other.second) && third.equals(other.third);
    }

    @Override
    public int hashCode() {
        return (first.hashCode() * 31 + second.hashCode()) * 31 + third.hashCode();
    }

    @Override
    public String toString() {
        return "ReceiptOutbox(first=" + first + ", second=" + second + ", third=" + third + ")";
    }
}
