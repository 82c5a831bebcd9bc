package unnamed;

/** An item shown for a set time (seconds), by id, as the countdown ticks through it. */
public final class TimedItem {
    public final String id;
    public final Double duration;

    public TimedItem(String id, Double duration) {
        this.id = id;
        this.duration = duration;
    }
}
