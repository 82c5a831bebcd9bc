package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The receiver of VaultOperation kind 3: keeps each recorded event with its time, in order. */
public final class EventRecorder {
    public final List<TimelineEvent> events = new ArrayList<>();
    public final List<Long> times = new ArrayList<>();

    public synchronized void record(TimelineEvent event, Long time) {
        events.add(event);
        times.add(time);
    }
}
