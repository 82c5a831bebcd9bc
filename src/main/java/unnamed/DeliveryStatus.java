package unnamed;

/** Delivery state of a message. */
public enum DeliveryStatus {
    PENDING,
    SENT,
    DELIVERED,
    READ,
    FAILED;

    /** FAILED under the chat screen's name. */
    public static final DeliveryStatus failed = FAILED;
}
