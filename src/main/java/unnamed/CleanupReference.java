package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * A {@link PhantomReference} that carries the set of keys to clean up once its referent has
 * become only phantom-reachable.
 */
public final class CleanupReference extends PhantomReference {
  public final Set pendingKeys;

  public CleanupReference(ReferenceTracker referent, ReferenceQueue referenceQueue,
      Set keys, Owner owner) {
    // Registering with the queue lets the reference be polled once the referent is only
    // phantom-reachable. get() on a PhantomReference always returns null, so the keys must be held
    // here.
    super(referent, referenceQueue);
    this.pendingKeys = keys;
  }
}
