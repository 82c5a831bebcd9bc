package unnamed;

/** One event that an EventRecorder records on its timeline (VaultOperation kind 3 hands one in with its time). */
public final class TimelineEvent {
    public final String name;

    public TimelineEvent(String name) {
        this.name = name;
    }
}
