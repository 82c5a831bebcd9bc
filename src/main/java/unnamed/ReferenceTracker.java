package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceTracker
{
    public final ReferenceQueue referenceQueue;
    public final Set trackedSet;
    
    public ReferenceTracker() {
        this.referenceQueue = new ReferenceQueue();
        // Collections.synchronizedSet guards single calls only; iterating still needs a manual
        // lock on the set.
        this.trackedSet = Collections.synchronizedSet(new HashSet<>());
    }
}
