/*
 * Iterates a TrackedMap through one of its entry iterators. Mode 0 yields IteratorEntry wrappers,
 * mode 1 yields keys, and any other mode yields values. One entry of lookahead is kept in
 * nextEntry; previousEntry is the entry last passed over, and remove uses it. A modCount snapshot
 * makes remove fail when the map was changed outside this iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, MutableMarker {


    public final byte mode;
    public final TrackedMap map;
    public final Iterator entryIterator;
    public Map.Entry nextEntry;
    public Map.Entry previousEntry;
    public int expectedModCount;


    public MapEntryIterator(TrackedMap map, Iterator entryIterator, byte mode) {
        this.mode = mode;
        this.map = map;
        this.entryIterator = entryIterator;
        // The snapshot is taken before advance, so the first lookahead read belongs to the same
        // map state.
        this.expectedModCount = map.state().modCount;
        // Primes the lookahead, so hasNext is correct before the first next call.
        this.advance();
    }

    public final void advance() {
        // The old lookahead becomes previousEntry before the underlying iterator moves; this is
        // how remove knows which key to delete.
        this.previousEntry = this.nextEntry;
        Iterator iterator = this.entryIterator;
        this.nextEntry = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
    }

    @Override
    public final boolean hasNext() {
        if (this.nextEntry != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final Object next() {
        byte mode = this.mode;
        Object result;
        Map.Entry entry;
        switch (mode) {
            case 0:
                // Mode 0 advances first, so the entry just returned is previousEntry when the
                // wrapper is built. IteratorEntry receives this iterator rather than the entry.
                this.advance();
                entry = this.previousEntry;
                if (entry != null) {
                    result = new IteratorEntry(this);
                } else {
                    Failures.missingEntry();
                    result = null;
                }

                return result;
            case 1:
                entry = this.nextEntry;
                if (entry != null) {
                    // Modes 1 and 2 read the entry before advancing, and advance still leaves that
                    // entry in previousEntry for remove.
                    this.advance();
                    result = entry.getKey();
                } else {
                    Failures.missingEntry();
                    result = null;
                }

                return result;
            default:
                entry = this.nextEntry;
                if (entry != null) {
                    this.advance();
                    result = entry.getValue();
                } else {
                    Failures.missingEntry();
                    result = null;
                }

                return result;
        }


    }

    @Override
    public final void remove() {
        TrackedMap map = this.map;
        if (map.state().modCount == this.expectedModCount) {
            Map.Entry entry = this.previousEntry;
            if (entry != null) {
                // Removal goes through the map, so the map's own modCount and bookkeeping apply.
                map.remove(entry.getKey());
                // Clearing previousEntry makes a second remove without an intervening next fail.
                this.previousEntry = null;
                // Resynchronising the snapshot lets iteration go on after this iterator's own
                // removal.
                this.expectedModCount = map.state().modCount;
            } else {
                Failures.missingEntry();
            }
        } else {
            Logger2.concurrentModification();
        }
    }

}
