package unnamed;

/** DeliveryStatus under the name the status switch map and some jobs use. */
public final class MessageStatus {
    public static final DeliveryStatus PENDING = DeliveryStatus.PENDING;
    public static final DeliveryStatus SENT = DeliveryStatus.SENT;
    public static final DeliveryStatus DELIVERED = DeliveryStatus.DELIVERED;
    public static final DeliveryStatus READ = DeliveryStatus.READ;
    public static final DeliveryStatus FAILED = DeliveryStatus.FAILED;

    public static DeliveryStatus[] values() {
        return DeliveryStatus.values();
    }
}
